/*
 * Describes one variant that can be bought: price and discounted price as BigDecimal, an id, a
 * feature string, the quantity already in the cart and an availability flag.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.panoply;

import java.math.BigDecimal;

public class PanoplyVariant {


    private BigDecimal price;
    /**
     * Nothing ties this to price, and either may be null; compare the two with compareTo rather
     * than equals, since equals also compares scale, so 10.0 and 10.00 are unequal.
     */
    private BigDecimal discountPrice;
    private String variantId;
    private String feature;
    private Integer quantityInCart;
    private boolean available;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Integer getQuantityInCart() {
        return quantityInCart;
    }

    public void setQuantityInCart(Integer quantityInCart) {
        this.quantityInCart = quantityInCart;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
