package com.dorrevan.android.decathlon.data.pojo.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Here are all the informations about reviews of a product and the reviews themselves.
 */
public class ReviewList implements Parcelable{

    /**
     * Creator of the object.
     * Necessary for the object parcelable.
     */
    public static final Creator<ReviewList> CREATOR = new Creator<ReviewList>() {
        @Override
        public ReviewList createFromParcel(Parcel in) {
            return new ReviewList(in);
        }

        @Override
        public ReviewList[] newArray(int size) {
            return new ReviewList[size];
        }
    };
    /**
     * The parceled fields are totalItemCount, totalItemRecommendedCount,
     * totalItemPositiveRecommendedCount, totalAverageNote, itemsCount, totalItemRatingCount, both
     * most useful reviews, notes and mReviews. currentPageNumber, itemNumberPerPage,
     * totalSatisfiedRatingCount and languages are not written, so they come back null after a
     * parcel round trip.
     */
    @Expose
    @SerializedName("items")
    private List<Review> mReviews = new ArrayList<>();
    @Expose
    @SerializedName("total_item_count")
    private Integer totalItemCount;
    @Expose
    @SerializedName("total_item_recommended_count")
    private Integer totalItemRecommendedCount;
    @Expose
    @SerializedName("total_item_positive_recommended_count")
    private Integer totalItemPositiveRecommendedCount;
    @Expose
    @SerializedName("most_useful_positive")
    private Review mostUsefulPositive;
    @Expose
    @SerializedName("most_useful_negative")
    private Review mostUsefulNegative;
    /**
     * Keys are note values. Gson turns the JSON object's string keys into Integer keys.
     */
    @Expose
    @SerializedName("notes")
    private Map<Integer, Count> notes;

    @Expose
    @SerializedName("languages")
    private Map<String, Count> languages;

    @Expose
    @SerializedName("current_page_number")
    private Integer currentPageNumber;

    @Expose
    @SerializedName("item_number_per_page")
    private Integer itemNumberPerPage;

    @Expose
    @SerializedName("items_count")
    private Integer itemsCount;

    @Expose
    @SerializedName("total_average_note")
    private Double totalAverageNote;

    @Expose
    @SerializedName("total_item_rating_count")
    private Integer totalItemRatingCount;

    @Expose
    @SerializedName("total_satisfied_rating_count")
    private Integer totalSatisfiedRatingCount;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later value lands in the wrong field.
     */
    protected ReviewList(Parcel in) {
        // readInt and readDouble always return a value, so these boxed fields are never null after
        // unparceling.
        totalItemCount = in.readInt();
        totalItemRecommendedCount = in.readInt();
        totalItemPositiveRecommendedCount = in.readInt();
        totalAverageNote = in.readDouble();
        itemsCount = in.readInt();
        totalItemRatingCount = in.readInt();
        mostUsefulPositive = in.readParcelable(Review.class.getClassLoader());
        mostUsefulNegative = in.readParcelable(Review.class.getClassLoader());
        // Notes are stored as an entry count followed by that many key and value pairs. notes has
        // no initializer, so it is always null here and a new HashMap is created.
        int notesSize = in.readInt();
        if (notes == null) {
            notes = new HashMap<>();
        }
        for (int i = 0; i < notesSize; i++) {
            Integer key = in.readInt();
            Count value = in.readParcelable(Count.class.getClassLoader());
            notes.put(key, value);
        }
        // Replaces the empty list set by the field initializer with the list read from the parcel.
        mReviews = in.createTypedArrayList(Review.CREATOR);
    }

    /**
     * Getter of totalItemCount.
     * @return the total number of reviews in all languages
     */
    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    /**
     * Setter of totalItemCount.
     * @param totalItemCount the total number of reviews in all languages
     */
    public void setTotalItemCount(Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * Getter of totalItemRecommendedCount.
     * @return the total number of recommended reviews in all languages
     */
    public Integer getTotalItemRecommendedCount() {
        return totalItemRecommendedCount;
    }

    /**
     * Setter of totalItemRecommendedCount.
     * @param totalItemRecommendedCount the total number of recommended reviews in all languages
     */
    public void setTotalItemRecommendedCount(Integer totalItemRecommendedCount) {
        this.totalItemRecommendedCount = totalItemRecommendedCount;
    }

    /**
     * Getter of totalItemPositiveRecommendedCount.
     * @return the recommended count regarding number of positives reviews in all languages
     */
    public Integer getTotalItemPositiveRecommendedCount() {
        return totalItemPositiveRecommendedCount;
    }

    /**
     * Setter of totalItemPositiveRecommendedCount.
     * @param totalItemPositiveRecommendedCount
     *        the recommended count regarding number of positives reviews in all languages
     */
    public void setTotalItemPositiveRecommendedCount(Integer totalItemPositiveRecommendedCount) {
        this.totalItemPositiveRecommendedCount = totalItemPositiveRecommendedCount;
    }



    /**
     * Getter of mostUsefulPositive.
     * @return the most useful positive review
     */
    public Review getMostUsefulPositive() {
        return mostUsefulPositive;
    }

    /**
     * Setter of mostUsefulPositive.
     * @param mostUsefulPositive the most useful positive review
     */
    public void setMostUsefulPositive(Review mostUsefulPositive) {
        this.mostUsefulPositive = mostUsefulPositive;
    }

    /**
     * Getter of mostUsefulNegative.
     * @return the most useful negative review
     */
    public Review getMostUsefulNegative() {
        return mostUsefulNegative;
    }

    /**
     * Setter of mostUseFulNegative.
     * @param mostUsefulNegative the most useful negative review
     */
    public void setMostUsefulNegative(Review mostUsefulNegative) {
        this.mostUsefulNegative = mostUsefulNegative;
    }

    /**
     * Getter of notes.
     * @return the number of note with the associated note value
     */
    public Map<Integer, Count> getNotes() {
        return notes;
    }

    /**
     * Setter of notes.
     * @param notes the number of note with the associated note value
     */
    public void setNotes(Map<Integer, Count> notes) {
        this.notes = notes;
    }

    /**
     * Getter of languages.
     * @return array of languages containing the number of reviews that are written in this language
     */
    public Map<String, Count> getLanguages() {
        return languages;
    }

    /**
     * Setter of languages.
     * @param languages array of languages containing the number of reviews that are written in this language
     */
    public void setLanguages(Map<String, Count> languages) {
        this.languages = languages;
    }

    /**
     * Getter of mReviews.
     * @return the list of reviews
     */
    public List<Review> getReviews() {
        return mReviews;
    }

    /**
     * Setter of mReviews.
     * @param reviews the list of reviews
     */
    public void setReviews(List<Review> reviews) {
        mReviews = reviews;
    }

    public Integer getCurrentPageNumber() {
        return currentPageNumber;
    }

    public void setCurrentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public Integer getItemNumberPerPage() {
        return itemNumberPerPage;
    }

    public void setItemNumberPerPage(Integer itemNumberPerPage) {
        this.itemNumberPerPage = itemNumberPerPage;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public Double getTotalAverageNote() {
        return totalAverageNote;
    }

    public void setTotalAverageNote(Double totalAverageNote) {
        this.totalAverageNote = totalAverageNote;
    }

    public Integer getTotalItemRatingCount() {
        return totalItemRatingCount;
    }

    public void setTotalItemRatingCount(Integer totalItemRatingCount) {
        this.totalItemRatingCount = totalItemRatingCount;
    }

    public Integer getTotalSatisfiedRatingCount() {
        return totalSatisfiedRatingCount;
    }

    public void setTotalSatisfiedRatingCount(Integer totalSatisfiedRatingCount) {
        this.totalSatisfiedRatingCount = totalSatisfiedRatingCount;
    }

    /**
     * Since we are going to parcel the object, this method gives some information about it.
     * In this particular case, it doesn't bring any information (so will return 0).
     * @return 0 because nothing needs to be added to the parcel
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Method to override in order to implement {@link Parcelable}.
     * Write the current object's properties in the parcel's one.
     * @param dest the parcel to write in
     * @param flags bit mask for the way the write is done
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is unboxed here. All six numeric fields must be non-null before
        // parceling, or a NullPointerException is thrown.
        dest.writeInt(totalItemCount);
        dest.writeInt(totalItemRecommendedCount);
        dest.writeInt(totalItemPositiveRecommendedCount);
        dest.writeDouble(totalAverageNote);
        dest.writeInt(itemsCount);
        dest.writeInt(totalItemRatingCount);
        // A null review is written as null and read back as null by readParcelable.
        dest.writeParcelable(mostUsefulPositive, flags);
        dest.writeParcelable(mostUsefulNegative, flags);
        // notes must be non-null here. An empty map writes only 0. A map {5: a, 4: b} is written
        // as 2, 5, a, 4, b.
        dest.writeInt(notes.size());
        for (Map.Entry<Integer, Count> integerCountEntry : notes.entrySet()) {
            dest.writeInt(integerCountEntry.getKey());
            dest.writeParcelable(integerCountEntry.getValue(), flags);
        }
        // Pairs with createTypedArrayList(Review.CREATOR) in the constructor, so element order is
        // kept.
        dest.writeTypedList(mReviews);
    }
}
