/*
 * Serializable holder pairing a count with a list of PicShare items. The number is stored
 * separately and is not derived from the list size. The no-argument constructor leaves picShares
 * null until setPicShares is called.
 */
package com.dorrevan.android.decathlon.data.pojo.picShare;

import java.io.Serializable;
import java.util.ArrayList;

public class PicShareList implements Serializable {

    private int number;

    private ArrayList<PicShare> picShares;

    public PicShareList() {

    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPicShares(ArrayList<PicShare> picShares) {
        this.picShares = picShares;
    }

    public ArrayList<PicShare> getPicShares() {
        return picShares;
    }
}
