/*
 * Plain Gson-mapped data holder; numeroCarte is read from the JSON key of the same name.
 */
package com.dorrevan.android.decathlon.data.pojo.fidelityCard;

import com.google.gson.annotations.SerializedName;

public class FidelityCard {

    @SerializedName("numeroCarte")
    public String numeroCarte;

    public int typeMembre;

    public String urlVisuelCarte;
}
