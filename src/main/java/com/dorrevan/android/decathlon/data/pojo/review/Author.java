/*
 * Holds a review author's first name and copies it through a Parcel. CREATOR rebuilds an Author
 * with the protected Parcel constructor, which reads back the single string that writeToParcel
 * writes.
 */
package com.dorrevan.android.decathlon.data.pojo.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The writer of a review.
 */
public class Author implements Parcelable {

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    @Expose
    @SerializedName("firstname")
    private String firstname;

    protected Author(Parcel in) {
        // Reads the one string written by writeToParcel, so a new field needs its write and its
        // read added at the same position.
        firstname = in.readString();
    }

    /**
     * Getter of firstname.
     * @return the first name shown with the review
     */
    public String getFirstname() {
        return firstname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstname);
    }
}
