package com.dorrevan.android.decathlon.data.pojo.video;

/**
 * A product video resolved by VideoRequest: its reference id, its still image and the url of the
 * rendition to play. A video that could not be resolved has a null reference id and empty urls.
 */
public class CompleteModelVideo {

    private String mReferenceId;
    private String mUrlThumbnail;
    private String mUrlVideo;

    public CompleteModelVideo(String referenceId, String urlThumbnail, String urlVideo) {
        mReferenceId = referenceId;
        mUrlThumbnail = urlThumbnail;
        mUrlVideo = urlVideo;
    }

    public String getUrlThumbnail() {
        return mUrlThumbnail;
    }

    public String getUrlVideo() {
        return mUrlVideo;
    }
}
