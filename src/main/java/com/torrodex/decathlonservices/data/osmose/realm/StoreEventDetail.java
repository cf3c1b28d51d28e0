/*
 * Holds the url, title, body, language and picture of a StoreEvent as a Realm object reached
 * through that event's detail link, with plain accessors that Realm routes to the database for
 * managed copies.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

public class StoreEventDetail extends RealmObject {

    private String url;

    private String title;

    private String body;

    /**
     * Stored as given with no filtering here, so a caller that wants one language must query on
     * the LANGUAGE key.
     */
    private String language;

    private String picture;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Each constant equals its field name; the class has no link fields, so there is no
     * Relationships interface.
     */
    public interface Attributes {

        String URL = "url";

        String TITLE = "title";

        String BODY = "body";

        String LANGUAGE = "language";

        String PICTURE = "picture";

    }
}
