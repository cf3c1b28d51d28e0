/*
 * Describes one group within a panoply: a list of PanoplyProduct entries with a quantity and two
 * flags, stored and returned as given.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.panoply;

import java.util.List;

/*
        description : List of products composing a panoply
 */
public class PanoplyContent {

    private boolean discounted;
    private boolean caroussel;
    /**
     * Boxed Long, so it is null until set, while the two booleans start false; unboxing a null
     * quantity in arithmetic throws NullPointerException.
     */
    private Long quantity;
    private List<PanoplyProduct> panoplyProductList;


    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public boolean isCaroussel() {
        return caroussel;
    }

    public void setCaroussel(boolean caroussel) {
        this.caroussel = caroussel;
    }

    public List<PanoplyProduct> getPanoplyProductList() {
        return panoplyProductList;
    }

    public void setPanoplyProductList(List<PanoplyProduct> panoplyProductList) {
        this.panoplyProductList = panoplyProductList;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }
}
