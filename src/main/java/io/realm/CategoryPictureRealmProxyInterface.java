/*
 * Declares getter and setter pairs for six String picture URL properties, named in the
 * realmGet$/realmSet$ form that Realm proxy classes implement to read and write stored values.
 */
package io.realm;

public interface CategoryPictureRealmProxyInterface {
    public String realmGet$urlSmallPictoMobile();
    public void realmSet$urlSmallPictoMobile(String value);
    /**
     * Interface members are implicitly public, so these getters without the modifier are as public
     * as the rest.
     */
    String realmGet$urlPictoMobile1();
    public void realmSet$urlPictoMobile1(String value);
    String realmGet$urlPictoMobile2();
    public void realmSet$urlPictoMobile2(String value);
    public String realmGet$urlBackground();
    public void realmSet$urlBackground(String value);
    public String realmGet$urlOther();
    public void realmSet$urlOther(String value);
    public String realmGet$urlBackgroundMobile();
    public void realmSet$urlBackgroundMobile(String value);
}
