/*
 * Mutable holder for one price block of a product list entry, exposed through a plain getter and
 * setter per field.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

public class LowestPrice {

    /**
     * Boxed numbers stay null when never set, so callers must check them before unboxing.
     */
    private Double price;
    private Double crossedPrice;
    private Integer percent;
    /**
     * Unlike the other numeric fields, deee is a primitive float and reads 0 rather than null when
     * never set.
     */
    private float deee;
    private String currency;
    private Integer furnitureTaxe;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCrossedPrice() {
        return crossedPrice;
    }

    public void setCrossedPrice(Double crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public float getDeee() {
        return deee;
    }

    public void setDeee(float deee) {
        this.deee = deee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getFurnitureTaxe() {
        return furnitureTaxe;
    }

    public void setFurnitureTaxe(Integer furnitureTaxe) {
        this.furnitureTaxe = furnitureTaxe;
    }
}
