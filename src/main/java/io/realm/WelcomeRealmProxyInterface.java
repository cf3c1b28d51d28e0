package io.realm;

/**
 * Accessors of Welcome that its getters and setters go through.
 */
public interface WelcomeRealmProxyInterface {
    public String realmGet$language();
    public void realmSet$language(String value);

    public String realmGet$welcomeMsg();
    public void realmSet$welcomeMsg(String value);

    public String realmGet$welcomePicture();
    public void realmSet$welcomePicture(String value);
}
