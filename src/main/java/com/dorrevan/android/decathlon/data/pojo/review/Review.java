/*
 * Carries one review with its author and the brand's answer, filled by Gson from the exposed JSON
 * fields, and passes it between Android components as a Parcelable. writeToParcel writes eight
 * values and the Parcel constructor reads them back in the same order. A field added, removed or
 * moved in one place and not the other shifts every later read. Author and Answer travel as nested
 * Parcelables rebuilt by their own CREATORs, so their own writes and reads must also stay in step.
 */
package com.dorrevan.android.decathlon.data.pojo.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review of a product or a store, with the brand's answer if any.
 */
public class Review implements Parcelable {

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    /**
     * Date of the service's format (see StringUtils.getFormattedDate)
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("author")
    private Author author;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * From 1 to 5
     */
    @Expose
    @SerializedName("note")
    private Integer note;

    /**
     * The good points
     */
    @Expose
    @SerializedName("positive")
    private String positive;

    /**
     * The bad points
     */
    @Expose
    @SerializedName("negative")
    private String negative;

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("answer")
    private Answer answer;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Review(Parcel in) {
        createdAt = in.readString();
        // writeParcelable with a null author makes readParcelable return null, so both author and
        // answer may be null after the round trip.
        author = in.readParcelable(Author.class.getClassLoader());
        title = in.readString();
        // note is an Integer read with readValue, so a review without a note stays null rather
        // than turning into 0.
        note = (Integer) in.readValue(Integer.class.getClassLoader());
        positive = in.readString();
        negative = in.readString();
        body = in.readString();
        answer = in.readParcelable(Answer.class.getClassLoader());
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Author getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public Integer getNote() {
        return note;
    }

    public String getPositive() {
        return positive;
    }

    public String getNegative() {
        return negative;
    }

    public String getBody() {
        return body;
    }

    public Answer getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        // The caller's flags are passed on, so the nested author and answer are written with the
        // same flags as the review.
        dest.writeParcelable(author, flags);
        dest.writeString(title);
        dest.writeValue(note);
        dest.writeString(positive);
        dest.writeString(negative);
        dest.writeString(body);
        dest.writeParcelable(answer, flags);
    }
}
