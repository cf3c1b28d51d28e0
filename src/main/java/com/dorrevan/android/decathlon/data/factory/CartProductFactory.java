/*
 * Keeps the locally stored cart and wishlist products in Realm. Every CartProduct row carries a
 * type of "cart" or "wishlist", so moving a product between the two lists only rewrites that
 * field. Public methods without a Realm parameter open the default Realm, run one transaction and
 * close it; the overloads that take a Realm use the caller's instance and leave closing to the
 * caller. Rows are found by sku id through CartProductQuery, and updateStockAndPrice brings stored
 * rows in line with fresh article data.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;

import io.realm.Realm;

import java.util.List;

public class CartProductFactory {

    private CartProductFactory() {
    }

    /**
     * Writes through its own default Realm, not through any Realm the caller holds, and upserts by
     * primary key, so saving a sku that is already stored replaces that row.
     */
    private static void copyToRealm(final CartProduct myProduct) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(myProduct);
            }
        });
        realm.close();
    }

    public static void addToCart(Realm realm, CartProduct product) {
        addTo(realm, product, "cart");
    }

    public static void addToWishlist(Realm realm, CartProduct product) {
        addTo(realm, product, "wishlist");
    }

    /**
     * The caller's Realm is used only for the lookup. When the sku is already stored, its stored
     * quantity overrides the incoming one, so adding a wishlist product to the cart keeps its
     * quantity and only the type switches.
     */
    private static void addTo(Realm realm, CartProduct myproduct, String type) {

        CartProduct prod = CartProductQuery.findProductById(realm, myproduct.getSkuId());

        if (prod != null) {
            myproduct.setQuantity(prod.getQuantity());
        }
        myproduct.setType(type);
        copyToRealm(myproduct);
    }

    /**
     * Runs one transaction over all articles and matches each to its stored row by the article's
     * item id. Prices are written only when they differ as doubles. Quantity is first capped at
     * stock, then raised to 1 when it is 0 and stock is back: quantity 5 with stock 3 becomes 3,
     * quantity 0 with stock 2 becomes 1, and quantity 4 with stock 0 becomes 0 and stays there. A
     * null stock leaves quantity untouched.
     */
    public static void updateStockAndPrice(final List<Article> articles) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Article article : articles) {
                    CartProduct product = CartProductQuery.findProductById(realm, article.getItem());
                    if (article.getPrix().getCrossedPrice().doubleValue() != product.getStrikePrice()) {
                        product.setStrikePrice(article.getPrix().getCrossedPrice());
                    }
                    if (article.getPrix().getPrice().doubleValue() != product.getPrice()) {
                        product.setPrice(article.getPrix().getPrice());
                    }
                    if (article.getStock() != null && product.getQuantity() > article.getStock().intValue()) {
                        product.setQuantity(article.getStock());
                    }
                    if (product.getQuantity() == 0 && article.getStock() != null && article.getStock() > 0) {
                        product.setQuantity(1);
                    }
                }
            }
        });
        realm.close();
    }

    /**
     * Remove product from mine lists
     */
    public static void removeFromMyProducts(final long id) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findFirst gives null when no row has this skuId; nothing is deleted then.
                CartProduct res = realm.where(CartProduct.class)
                        .equalTo("skuId", id).findFirst();
                if (res != null) {
                    res.deleteFromRealm();
                }

            }
        });
        realm.close();

    }

    /**
     * Sets the quantity as given; an unknown sku changes nothing and creates no row.
     */
    public static void editQuantity(final long id, final int quantity) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CartProduct prod = CartProductQuery.findProductById(realm, id);
                if (prod != null) {
                    prod.setQuantity(quantity);
                }
            }
        });
        realm.close();
    }

    /**
     * Uses the caller's Realm, which must not already be inside a transaction, because changeType
     * starts its own.
     */
    public static void moveToWishlist(Realm realm, long id) {
        changeType(realm, id, "wishlist");

    }

    public static void moveToCart(Realm realm, long id) {
        changeType(realm, id, "cart");

    }

    /**
     * Move product to wishlist
     */
    public static void moveToWishlist(long id) {
        Realm realm = Realm.getDefaultInstance();
        changeType(realm, id, "wishlist");
        realm.close();
    }

    /**
     * Move product to cart
     */
    public static void moveToCart(long id) {
        Realm realm = Realm.getDefaultInstance();
        changeType(realm, id, "cart");
        realm.close();
    }

    private static void changeType(Realm realm, final long id, final String type) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CartProduct prod = CartProductQuery.findProductById(realm, id);
                if (prod != null) {
                    prod.setType(type);
                }
            }
        });
    }

    /**
     * Deletes every CartProduct row, so the wishlist is emptied along with the cart.
     */
    public static void clearCartProducts() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                clearCartProducts(realm);
            }
        });
        realm.close();
    }

    private static void clearCartProducts(Realm realm) {
        realm.delete(CartProduct.class);
    }
}
