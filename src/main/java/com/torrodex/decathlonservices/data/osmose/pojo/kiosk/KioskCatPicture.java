/*
 * Carries six URL strings for one picture entry. Each field is bound to the JSON key of the same
 * name through @SerializedName and marked with @Expose, so Gson keeps it even when it is
 * configured to handle only exposed fields. Fields and their accessors are declared in pairs.
 * Every getter returns the stored string as is, and no field is checked or given a default, so any
 * key absent from the JSON leaves its getter returning null.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.kiosk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KioskCatPicture {

    /**
     * Variables url images with ID Categories
     *
     */

    @SerializedName("urlBackground")
    @Expose
    private String urlBackground;
    /**
     *
     * @return
     * The urlBackground
     */
    public String getUrlBackground() {
        return urlBackground;
    }

    /**
     *
     * @param urlBackground
     * The urlBackground
     */
    public void setUrlBackground(String urlBackground) {
        this.urlBackground = urlBackground;
    }

    /**
     * Field declarations sit between the accessor pairs rather than at the top; Java allows this,
     * and Gson maps each field by its annotation, not by where it appears in the class.
     */
    @SerializedName("urlBackgroundKiosk")
    @Expose
    private String urlBackgroundKiosk;
    /**
     *
     * @return
     * The urlBackgroundKiosk
     */
    public String getUrlBackgroundKiosk() {
        return urlBackgroundKiosk;
    }

    /**
     *
     * @param urlBackgroundKiosk
     * The urlBackgroundKiosk
     */
    public void setUrlBackgroundKiosk(String urlBackgroundKiosk) {
        this.urlBackgroundKiosk = urlBackgroundKiosk;
    }

    @SerializedName("urlOther")
    @Expose
    private String urlOther;
    /**
     *
     * @return
     * The urlOther
     */
    public String getUrlOther() {
        return urlOther;
    }

    /**
     *
     * @param urlOther
     * The urlOther
     */
    public void setUrlOther(String urlOther) {
        this.urlOther = urlOther;
    }

    /**
     * urlPictoKiosk1 and urlPictoKiosk2 are separate fields; no list holds them, so adding a third
     * needs its own field, key and accessor pair.
     */
    @SerializedName("urlPictoKiosk1")
    @Expose
    private String urlPictoKiosk1;
    /**
     *
     * @return
     * The urlPictoKiosk1
     */
    public String getUrlPictoKiosk1() {
        return urlPictoKiosk1;
    }

    /**
     *
     * @param urlPictoKiosk1
     * The urlPictoKiosk1
     */
    public void setUrlPictoKiosk1(String urlPictoKiosk1) {
        this.urlPictoKiosk1 = urlPictoKiosk1;
    }

    @SerializedName("urlPictoKiosk2")
    @Expose
    private String urlPictoKiosk2;
    /**
     *
     * @return
     * The urlPictoKiosk2
     */
    public String getUrlPictoKiosk2() {
        return urlPictoKiosk2;
    }

    /**
     *
     * @param urlPictoKiosk2
     * The urlPictoKiosk2
     */
    public void setUrlPictoKiosk2(String urlPictoKiosk2) {
        this.urlPictoKiosk2 = urlPictoKiosk2;
    }

    @SerializedName("urlSmallPictoKiosk")
    @Expose
    private String urlSmallPictoKiosk;
    /**
     *
     * @return
     * The urlSmallPictoKiosk
     */
    public String getUrlSmallPictoKiosk() {
        return urlSmallPictoKiosk;
    }

    /**
     *
     * @param urlSmallPictoKiosk
     * The urlSmallPictoKiosk
     */
    public void setUrlSmallPictoKiosk(String urlSmallPictoKiosk) {
        this.urlSmallPictoKiosk = urlSmallPictoKiosk;
    }
}
