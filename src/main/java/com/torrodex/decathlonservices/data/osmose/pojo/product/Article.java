/*
 * Models one sku of a product, filled by Gson from JSON keys such as "prix" and passed between
 * Android components as a Parcelable. writeToParcel writes the six fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. A field
 * added to one of them must be added at the same position in the other, or every later field is
 * read from the wrong place.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sku of a product: its id, size label, price and stock.
 */
public class Article implements Parcelable {

    @SerializedName("item")
    @Expose
    private Long item;
    @SerializedName("itemLabel")
    @Expose
    private String itemLabel;
    @SerializedName("prix")
    @Expose
    private Prix prix;
    @SerializedName("stock")
    @Expose
    private Integer stock;
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("inDeletingLifeCycle")
    @Expose
    private boolean inDeletingLifeCycle;

    public Long getItem() {
        return item;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public Prix getPrix() {
        return prix;
    }

    public Integer getStock() {
        return stock;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isInDeletingLifeCycle() {
        return inDeletingLifeCycle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read back in the same order by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue writes a type marker before the value, so a null item or stock survives the
        // round trip and readValue gives back null.
        parcel.writeValue(item);
        parcel.writeString(itemLabel);
        parcel.writeParcelable(prix, i);
        parcel.writeValue(stock);
        // Each flag is written as an int, 1 or 0, and is read back as true only when that int
        // equals 1.
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(inDeletingLifeCycle ? 1 : 0);
    }

    protected Article(Parcel in) {
        item = (Long) in.readValue(Long.class.getClassLoader());
        itemLabel = in.readString();
        prix = in.readParcelable(Prix.class.getClassLoader());
        stock = (Integer) in.readValue(Integer.class.getClassLoader());
        selected = in.readInt() == 1;
        inDeletingLifeCycle = in.readInt() == 1;
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
