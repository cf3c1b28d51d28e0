/*
 * Carries the delivery answer for a cart: a success flag, its error items and a Data payload, each
 * mapped from the JSON key of the same name.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

/**
 * Delivery promise of a cart. success is false when the cart cannot be delivered.
 */
public class DeliveryDate {

    /**
     * Expose only takes effect in a Gson built to skip fields without it; SerializedName fixes the
     * JSON key to the field's own name.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("errors")
    @Expose
    private List<ErrorItem> errors;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public List<ErrorItem> getErrors() {
        return errors;
    }

    public Data getData() {
        return data;
    }
}
