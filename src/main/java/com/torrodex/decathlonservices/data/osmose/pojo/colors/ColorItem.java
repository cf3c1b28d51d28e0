/*
 * Gson-mapped holder for one color entry: per-language color names, a picture string, a model
 * availability and an order number. The getters and setters only read and write the fields, except
 * getModelAvailability, which fills in a default when the value is absent.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.colors;

import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.Availability;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ColorItem {
    @SerializedName("colorByLang")
    @Expose
    private Map<String, String> colorByLang;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("modelAvailability")
    @Expose
    private Availability modelAvailability;
    @SerializedName("order")
    @Expose
    private Integer order;

    public Map<String, String> getColorByLang() {
        return colorByLang;
    }

    public void setColorByLang(Map<String, String> colorByLang) {
        this.colorByLang = colorByLang;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Availability getModelAvailability() {
        // When the JSON has no modelAvailability, Gson leaves the field null. This getter then
        // stores Availability.NULL, so it never returns null, and later reads return the same
        // constant until a setter call replaces it.
        if (modelAvailability == null) {
            modelAvailability = Availability.NULL;
        }
        return modelAvailability;
    }

    public void setModelAvailability(Availability modelAvailability) {
        this.modelAvailability = modelAvailability;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
