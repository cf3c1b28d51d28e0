/*
 * Holds a price record read from JSON, with the selling price, a crossed-out price with its
 * percent, extra charges, currency, discount dates as strings and a per-unit price, and it can be
 * passed as a Parcelable. writeToParcel and the Parcel constructor move all ten fields in one
 * fixed order, so the two must be edited together. Five of the six numeric fields are boxed in
 * memory but written as primitives, while pricePerUnit alone goes through Serializable and so can
 * carry null.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
        Describe product
*/
public class Prix implements Parcelable {

    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("crossedPrice")
    @Expose
    private Double crossedPrice;
    /**
     * Stored as given; nothing here derives it from price and crossedPrice, so the three values
     * can disagree.
     */
    @SerializedName("percent")
    @Expose
    private Integer percent;
    @SerializedName("deee")
    @Expose
    private Double deee;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("furnitureTaxe")
    @Expose
    private Double furnitureTaxe;
    /**
     * Both discount dates stay as raw strings; any parsing or time-zone handling is left to the
     * caller.
     */
    @SerializedName("discountStartDate")
    @Expose
    private String discountStartDate;
    @SerializedName("discountEndDate")
    @Expose
    private String discountEndDate;
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     *
     * @return
     * The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The crossedPrice
     */
    public Double getCrossedPrice() {
        return crossedPrice;
    }

    /**
     *
     * @param crossedPrice
     * The crossedPrice
     */
    public void setCrossedPrice(Double crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    /**
     *
     * @return
     * The percent
     */
    public Integer getPercent() {
        return percent;
    }

    /**
     *
     * @param percent
     * The percent
     */
    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    /**
     *
     * @return
     * The deee
     */
    public Double getDeee() {
        return deee;
    }

    /**
     *
     * @param deee
     * The deee
     */
    public void setDeee(Double deee) {
        this.deee = deee;
    }

    /**
     *
     * @return
     * The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     * The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     *
     * @return
     * The furnitureTaxe
     */
    public Double getFurnitureTaxe() {
        return furnitureTaxe;
    }

    /**
     *
     * @param furnitureTaxe
     * The furnitureTaxe
     */
    public void setFurnitureTaxe(Double furnitureTaxe) {
        this.furnitureTaxe = furnitureTaxe;
    }

    /**
     *
     * @return
     * The discountStartDate
     */
    public String getDiscountStartDate() {
        return discountStartDate;
    }

    /**
     *
     * @param discountStartDate
     * The discountStartDate
     */
    public void setDiscountStartDate(String discountStartDate) {
        this.discountStartDate = discountStartDate;
    }

    /**
     *
     * @return
     * The discountEndDate
     */
    public String getDiscountEndDate() {
        return discountEndDate;
    }

    /**
     *
     * @param discountEndDate
     * The discountEndDate
     */
    public void setDiscountEndDate(String discountEndDate) {
        this.discountEndDate = discountEndDate;
    }

    /**
     *
     * @return
     * The pricePerUnit
     */
    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    /**
     *
     * @param pricePerUnit
     * The pricePerUnit
     */
    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    /**
     *
     * @return
     * The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     *
     * @param unit
     * The unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // price must be non-null before parceling: writeDouble takes a primitive, so a null Double
        // is unboxed and throws NullPointerException. The same holds for crossedPrice, deee and
        // furnitureTaxe, and for percent with writeInt.
        parcel.writeDouble(price);
        parcel.writeDouble(crossedPrice);
        parcel.writeInt(percent);
        parcel.writeDouble(deee);
        parcel.writeString(currency);
        parcel.writeDouble(furnitureTaxe);
        parcel.writeString(discountStartDate);
        parcel.writeString(discountEndDate);
        // writeSerializable records a marker for null, so a missing pricePerUnit is written and
        // later read back as null instead of failing.
        parcel.writeSerializable(pricePerUnit);
        parcel.writeString(unit);

    }
    protected Prix(Parcel in) {
        // Each read must match the write at the same position; if percent's writeInt moved after
        // deee, this readInt would take part of deee's double, and every later read would be
        // misaligned.
        price = in.readDouble();
        crossedPrice = in.readDouble();
        // Autoboxing turns the primitives read here into Double and Integer objects, so after a
        // round trip these fields are never null.
        percent = in.readInt();
        deee = in.readDouble();
        currency = in.readString();
        furnitureTaxe = in.readDouble();
        discountStartDate = in.readString();
        discountEndDate = in.readString();
        // The cast holds because the matching write stored a Double or null; readSerializable
        // returns null for the null marker.
        pricePerUnit = (Double) in.readSerializable();
        unit = in.readString();
    }

    /**
     * Android finds this public static field to rebuild Prix instances through the Parcel
     * constructor; newArray creates typed Prix arrays of the requested size.
     */
    public static final Creator<Prix> CREATOR = new Creator<Prix>() {
        @Override
        public Prix createFromParcel(Parcel in) {
            return new Prix(in);
        }

        @Override
        public Prix[] newArray(int size) {
            return new Prix[size];
        }
    };
}
