package com.dorrevan.android.decathlon.data.pojo.picShare;

import java.io.Serializable;

/**
 * A customer photo of a product, one element of the media list's JSON array.
 */
public class PicShare implements Serializable {

    private int id;

    private String firstname;

    /**
     * Age of the author, 0 when not told
     */
    private int age;

    private String countryFullName;

    private String description;

    private FileData fileData;

    /**
     * Number of likes
     */
    private int like;

    /**
     * "picshare" for a photo shared through the app
     */
    private String mediaType;

    /**
     * Date of the service's format (see StringUtils.getFormattedDate)
     */
    private String publishedAt;

    public int getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public int getAge() {
        return age;
    }

    public String getCountryFullName() {
        return countryFullName;
    }

    public String getDescription() {
        return description;
    }

    public FileData getFileData() {
        return fileData;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
