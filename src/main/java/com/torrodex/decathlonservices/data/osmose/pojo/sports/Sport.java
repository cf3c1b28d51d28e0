/*
 * Carries one sport entry decoded by Gson, including a nullable displayApp flag.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.sports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sport {

    @SerializedName("label")
    @Expose
    private String label;
    /**
     * The JSON key differs from the field name, so getSportId returns the sportGroupId value;
     * changing the annotation changes which key is read.
     */
    @SerializedName("sportGroupId")
    @Expose
    private Integer sportId;
    @SerializedName("genericLabel")
    @Expose
    private String genericLabel;
    /**
     * Boolean rather than boolean, so a missing key leaves null and callers must test for null
     * before unboxing.
     */
    @SerializedName("displayApp")
    @Expose
    private Boolean displayApp;


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer value) {
        this.sportId = value;
    }

    public String getGenericLabel() {
        return genericLabel;
    }

    public void setGenericLabel(String value) {
        this.genericLabel = value;
    }

    public Boolean getDisplayApp() {
        return displayApp;
    }

    public void setDisplayApp(Boolean displayApp) {
        this.displayApp = displayApp;
    }
}
