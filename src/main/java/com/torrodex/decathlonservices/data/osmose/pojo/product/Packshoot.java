/*
 * Describes one product picture with a small url, a medium url and an order, read by Gson and
 * carried between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order: small url, medium url, then order.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One picture of a product, in two sizes; urls are relative to the config's urlMedia.
 */
public class Packshoot implements Parcelable {

    @SerializedName("smallUrl")
    @Expose
    private String smallUrl;
    @SerializedName("mediumUrl")
    @Expose
    private String mediumUrl;
    @SerializedName("order")
    @Expose
    private Integer order;

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public Integer getOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(smallUrl);
        parcel.writeString(mediumUrl);
        // order is a boxed Integer that may be null, so it goes through writeValue, which tags its
        // type, rather than writeInt.
        parcel.writeValue(order);
    }

    protected Packshoot(Parcel in) {
        smallUrl = in.readString();
        mediumUrl = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Packshoot> CREATOR = new Creator<Packshoot>() {
        @Override
        public Packshoot createFromParcel(Parcel in) {
            return new Packshoot(in);
        }

        @Override
        public Packshoot[] newArray(int size) {
            return new Packshoot[size];
        }
    };
}
