/*
 * Plain holder for a kiosk payload that Gson maps from JSON: zone and country strings, a map of
 * KioskDatabase values, and KioskCatPicture values nested under two levels of string keys.
 * Accessors hand back the stored references, so callers share the same maps.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.kiosk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {

    @SerializedName("zone")
    @Expose
    private String zone;
    @SerializedName("dbFiles")
    @Expose
    private Map<String, KioskDatabase> dbFiles = null;
    @SerializedName("pictures")
    @Expose
    private Map<String, Map<String, KioskCatPicture>> pictures = null;
    @SerializedName("country")
    @Expose
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public Map<String, KioskDatabase> getDbFiles() {
        return dbFiles;
    }

    public void setDbFiles(Map<String, KioskDatabase> dbFiles) {
        this.dbFiles = dbFiles;
    }

    public Map<String, Map<String, KioskCatPicture>> getPictures() {
        return pictures;
    }

    public void setPictures(Map<String, Map<String, KioskCatPicture>> pictures) {
        this.pictures = pictures;
    }

}
