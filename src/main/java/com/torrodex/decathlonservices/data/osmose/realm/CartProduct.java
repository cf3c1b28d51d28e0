/*
 * Defines a Realm-persisted cart line keyed by SKU id. It holds a price and a strike price, a
 * quantity, a size, a product id, a type string and a link to a SkuProduct. The constructors fill
 * the prices from a Prix or from a Product's Prix. All reads and writes go through each field's
 * realmGet$/realmSet$ pair, which Realm's proxy overrides once the object is managed.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Prix;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;

import io.realm.CartProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CartProduct extends RealmObject implements CartProductRealmProxyInterface {

    /**
     * Primary key, so a Realm holds at most one line per SKU. copyToRealm rejects a second line
     * with the same skuId, and copyToRealmOrUpdate overwrites the existing one.
     */
    @PrimaryKey
    private long skuId;
    private double price;
    private double strikePrice;
    /**
     * Starts at 1 under every constructor, because the initializer runs before any constructor
     * body and no constructor here sets quantity.
     */
    private int quantity = 1;
    private String size;
    private long productId;
    private String type;

    private SkuProduct skuProduct;

    public long getProductId() {
        return realmGet$productId();
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    /**
     * Realm needs this public no-argument constructor. It leaves the ids and prices at 0, size and
     * type null, and quantity at 1.
     */
    public CartProduct() {
    }

    /**
     * A null Prix stores 0.0 as both price and strikePrice instead of failing. Otherwise price
     * comes from getPrice and strikePrice from getCrossedPrice. type is left null.
     */
    public CartProduct(long skuId, Prix prix, long productId, String size) {
        setSkuId(skuId);
        setSkuProduct(skuProduct);
        if (prix == null) {
            setPrice(0);
            setStrikePrice(0);
        } else {
            setPrice(prix.getPrice());
            setStrikePrice(prix.getCrossedPrice());
        }
        setSize(size);
        setProductId(productId);
    }

    /**
     * Reads both prices from product.getPrix(). It takes the product id from the model value
     * through intValue(), so the stored id is that int widened to long.
     */
    @Deprecated
    public CartProduct(long skuId, Product product, String size) {
        setSkuId(skuId);
        setSkuProduct(skuProduct);
        setPrice(product.getPrix().getPrice());
        setStrikePrice(product.getPrix().getCrossedPrice());
        setSize(size);
        setProductId(product.getInfoProduit().getMODEL().intValue());
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public long getSkuId() {
        return realmGet$skuId();
    }

    public void setSkuId(long skuId) {
        realmSet$skuId(skuId);
    }

    public double getStrikePrice() {
        return realmGet$strikePrice();
    }

    public void setStrikePrice(double strikePrice) {
        realmSet$strikePrice(strikePrice);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public SkuProduct getSkuProduct() {
        return realmGet$skuProduct();
    }

    public void setSkuProduct(SkuProduct skuProduct) {
        realmSet$skuProduct(skuProduct);
    }

    /**
     * Name of the link to SkuProduct. It is kept apart from Attributes because it points to
     * another Realm object rather than a plain value.
     */
    public interface Relationships {
        String SKU_PRODUCT = "skuProduct";
    }

    public interface Attributes {
        String SKU_ID = "skuId";
        String PRICE = "price";
        String STRIKE_PRICE = "strikePrice";
        String QUANTITY = "quantity";
        String SIZE = "size";
        String TYPE = "type";
        String PRODUCT_ID = "productId";
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public long realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(long productId) {
        this.productId = productId;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public long realmGet$skuId() {
        return skuId;
    }

    @Override
    public void realmSet$skuId(long skuId) {
        this.skuId = skuId;
    }

    @Override
    public SkuProduct realmGet$skuProduct() {
        return skuProduct;
    }

    @Override
    public void realmSet$skuProduct(SkuProduct skuProduct) {
        this.skuProduct = skuProduct;
    }

    @Override
    public double realmGet$strikePrice() {
        return strikePrice;
    }

    @Override
    public void realmSet$strikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
