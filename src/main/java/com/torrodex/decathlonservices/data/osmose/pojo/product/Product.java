/*
 * Holds one product decoded by Gson from JSON keys such as INFO_PRODUIT, PRIX_MODELE, ARTICLES and
 * COLORS, and lets it pass between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel in a fixed order. CREATOR rebuilds a Product through the protected Parcel
 * constructor, which must read the fields back in that same order.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Product implements Parcelable{

    private static final long serialVersionUID = 5237155592627195337L;

    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("INFO_PRODUIT")
    @Expose
    private InfoProduit InfoProduit;
    @SerializedName("PRIX_MODELE")
    @Expose
    private Prix Prix;
    @SerializedName("ARTICLES")
    @Expose
    private List<Article> mArticles = new ArrayList<>();
    @SerializedName("RATING")
    @Expose
    private Rating Rating;

    @SerializedName("COLORS")
    @Expose
    private List<Integer> mColors = new ArrayList<>();

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public InfoProduit getInfoProduit() {
        return InfoProduit;
    }

    public void setInfoProduit(InfoProduit infoProduit) {
        this.InfoProduit = infoProduit;
    }

    public Prix getPrix() {
        return Prix;
    }

    public void setPrix(Prix prix) {
        this.Prix = prix;
    }

    public List<Article> getArticles() {
        return mArticles;
    }

    public void setArticles(List<Article> articles) {
        this.mArticles = articles;
    }

    public Rating getRating() {
        return Rating;
    }

    public void setRating(Rating rating) {
        Rating = rating;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> COLORS) {
        this.mColors = COLORS;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null available is written as 0, so after a round trip it reads back as false and never
        // as null.
        parcel.writeInt(available != null && available ? 1 : 0);
        parcel.writeParcelable(InfoProduit, i);
        parcel.writeParcelable(Prix, i);

        // writeTypedArray takes an array, so the list is copied element by element first;
        // mArticles must be non-null here or size() throws.
        Article[] articles = new Article[mArticles.size()];
        for (int j = 0; j < articles.length; j++)
            articles[j] = mArticles.get(j);

        // Each Article is written through its own writeToParcel, which is why the reader rebuilds
        // them with Article.CREATOR.
        parcel.writeTypedArray(articles, i);

        parcel.writeParcelable(Rating, i);
        // writeList stores each Integer with a type tag, and the constructor reads it back with
        // readList at the same position.
        parcel.writeList(mColors);

    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        public Product createFromParcel(Parcel parcel) {
            return new Product(parcel);
        }

        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Fields are read in the same order writeToParcel writes them: available, InfoProduit, Prix,
     * articles, Rating, colors. Changing the order on one side only misreads every later field.
     */
    protected Product(Parcel in) {
        // Only the value 1 maps to true, which matches the 1/0 written by writeToParcel.
        this.available = in.readInt() == 1;
        this.InfoProduit = in.readParcelable(InfoProduit.class.getClassLoader());
        this.Prix = in.readParcelable(Prix.class.getClassLoader());
        // The result is wrapped in a new ArrayList because the list from Arrays.asList is
        // fixed-size and would reject later add or remove calls.
        this.mArticles = new ArrayList<>(Arrays.asList(in.createTypedArray(Article.CREATOR)));
        this.Rating = in.readParcelable(Rating.class.getClassLoader());
        // readList appends into the existing list, which the field initializer has already set to
        // an empty ArrayList before this constructor body runs.
        in.readList(mColors, Integer.class.getClassLoader());

    }

}
