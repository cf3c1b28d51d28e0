/*
 * Holds a review count (nombre) and an average note (valeur), filled by Gson from those JSON keys
 * or built directly with the two-argument constructor, and carried between Android components as a
 * Parcelable. Both fields are boxed and may be null; writeToParcel writes the count then the note,
 * and the Parcel constructor reads them back in that order.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of reviews and average note of a product (or of a store, built by the app).
 */
public class Rating implements Parcelable {

    @SerializedName("nombre")
    @Expose
    private Integer nombre;
    @SerializedName("valeur")
    @Expose
    private Double valeur;

    /**
     * Needed because declaring the two-argument constructor removes the implicit default one,
     * which Gson uses when it is present.
     */
    public Rating() {
    }

    public Rating(Integer nombre, Double valeur) {
        this.nombre = nombre;
        this.valeur = valeur;
    }

    public Integer getNombre() {
        return nombre;
    }

    public Double getValeur() {
        return valeur;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(nombre);
        parcel.writeValue(valeur);
    }

    protected Rating(Parcel in) {
        nombre = (Integer) in.readValue(Integer.class.getClassLoader());
        valeur = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
