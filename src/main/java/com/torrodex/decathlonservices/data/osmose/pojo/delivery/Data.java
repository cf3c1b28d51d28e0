/*
 * Delivery result whose deliveryDate and shippingFee stay as the raw strings from the JSON.
 * Nothing here parses a date or converts a number, so callers get the text as sent, or null when a
 * key is absent.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data {

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("shippingFee")
    @Expose
    private String shippingFee;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }
}
