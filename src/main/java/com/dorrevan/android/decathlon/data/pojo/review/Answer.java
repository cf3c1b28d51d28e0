/*
 * Carries a brand answer's HTML body and usefulness flag and moves them across a Parcel.
 * writeToParcel writes the body and then the flag, and the Parcel constructor reads them back in
 * that same order, so both must change together.
 */
package com.dorrevan.android.decathlon.data.pojo.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The brand's answer to a review.
 */
public class Answer implements Parcelable {

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    /**
     * HTML text
     */
    @Expose
    @SerializedName("body")
    private String body;

    /**
     * Whether the review's author found the answer useful, null when not told
     */
    @Expose
    @SerializedName("useful")
    private Boolean useful;

    protected Answer(Parcel in) {
        body = in.readString();
        // readValue is used rather than a primitive read, so a null flag survives the round trip
        // as null instead of becoming false.
        useful = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getBody() {
        return body;
    }

    public Boolean getUseful() {
        return useful;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        // writeValue pairs with readValue in the constructor and keeps null distinct from false.
        dest.writeValue(useful);
    }
}
