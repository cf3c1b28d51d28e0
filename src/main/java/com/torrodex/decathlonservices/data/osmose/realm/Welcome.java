/*
 * Persists a welcome entry as three strings: a language, a message and a picture value. The public
 * getters and setters forward to realmGet$/realmSet$ accessors, and only those accessors touch the
 * fields, so a managed proxy can redirect them to the stored row. Values pass through unchanged,
 * nulls included, and the Attributes constants give the field names for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.WelcomeRealmProxyInterface;

public class Welcome extends RealmObject implements WelcomeRealmProxyInterface {
    private String language;
    private String welcomeMsg;
    private String welcomePicture;

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public String getWelcomeMsg() {
        return realmGet$welcomeMsg();
    }

    public void setWelcomeMsg(String welcomeMsg) {
        realmSet$welcomeMsg(welcomeMsg);
    }

    public String getWelcomePicture() {
        return realmGet$welcomePicture();
    }

    public void setWelcomePicture(String welcomePicture) {
        realmSet$welcomePicture(welcomePicture);
    }

    /**
     * Plain field accessors; they hold the only reads and writes of the private fields.
     */
    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$welcomeMsg() {
        return welcomeMsg;
    }

    @Override
    public String realmGet$welcomePicture() {
        return welcomePicture;
    }

    @Override
    public void realmSet$language(String value) {
        language = value;
    }

    @Override
    public void realmSet$welcomeMsg(String value) {
        welcomeMsg = value;
    }

    @Override
    public void realmSet$welcomePicture(String value) {
        welcomePicture = value;
    }

    /**
     * Must match the three field names exactly, so renaming a field needs the same change here.
     */
    public interface Attributes {
        String LANGUAGE = "language";
        String WELCOME_MSG = "welcomeMsg";
        String WELCOME_PICTURE = "welcomePicture";
    }
}
