package com.dorrevan.android.decathlon.data.pojo.picShare;

import java.io.Serializable;

/**
 * One size of a customer photo
 */
public class FileVersion implements Serializable {

    /**
     * Path relative to the photo host's base URL
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
