/*
 * Persists one service offered by a store as a Realm object, holding its url, visual, title, body
 * and language as plain strings, and is reached through a StoreInfo's storeServices list.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

public class StoreService extends RealmObject {

    private String url;

    private String visual;

    private String title;

    private String body;

    /**
     * With no primary key, the same service in two languages, or twice in one language, is stored
     * as separate rows.
     */
    private String language;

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

    public String getVisual() {
        return visual;
    }

    public void setVisual(String visual) {
        this.visual = visual;
    }


    /**
     * Every constant must equal its field name for Realm calls that take field names as strings;
     * the class has no link fields.
     */
    public interface Attributes {

        String BODY = "body";

        String LANGUAGE = "language";

        String TITLE = "title";

        String URL = "url";

        String VISUAL = "visual";

    }
}
