package com.dorrevan.android.decathlon.data.pojo.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A number of reviews: with one note (ReviewList notes) or in one language (ReviewList languages).
 */
public class Count implements Parcelable {

    public static final Creator<Count> CREATOR = new Creator<Count>() {
        @Override
        public Count createFromParcel(Parcel in) {
            return new Count(in);
        }

        @Override
        public Count[] newArray(int size) {
            return new Count[size];
        }
    };

    @Expose
    @SerializedName("count")
    private int count;

    protected Count(Parcel in) {
        count = in.readInt();
    }

    /**
     * Getter of count.
     * @return the number of reviews
     */
    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }
}
