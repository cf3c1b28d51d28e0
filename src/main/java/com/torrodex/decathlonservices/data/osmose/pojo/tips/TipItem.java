/*
 * Holds one tip as read-only fields: a numeric id that may be null, a title, a body text and a
 * picture.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.tips;

/**
 * A tip of an environment.
 */
public class TipItem {
    private Long id;
    private String title;
    private String body;
    private String picture;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPicture() {
        return picture;
    }
}
