/*
 * Holds two sizes of a customer photo, each a FileVersion read through its getter, with no setter
 * or constructor here.
 */
package com.dorrevan.android.decathlon.data.pojo.picShare;

import java.io.Serializable;

/**
 * The sizes of a customer photo
 */
public class FileData implements Serializable {

    private FileVersion high;

    private FileVersion medium;

    public FileVersion getHigh() {
        return high;
    }

    public FileVersion getMedium() {
        return medium;
    }
}
