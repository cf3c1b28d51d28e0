/*
 * Holds six image URL strings for a category as a Realm-persisted object. Each public getter and
 * setter goes through the matching realmGet$ or realmSet$ accessor rather than the field. When
 * Realm returns a managed proxy of this class, which overrides those accessors, reads and writes
 * therefore reach the stored row; on an unmanaged instance they simply use the fields. The nested
 * Attributes constants supply the field names for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.CategoryPictureRealmProxyInterface;
import io.realm.RealmObject;

public class CategoryPicture extends RealmObject implements CategoryPictureRealmProxyInterface {

    /**
     * All six fields are nullable Strings with no default value, so any of them stays null until
     * it is set.
     */
    private String urlBackground;

    private String urlBackgroundMobile;

    private String urlOther;

    private String urlPictoMobile1;

    private String urlPictoMobile2;

    private String urlSmallPictoMobile;

    /**
     * Getters must call realmGet$ and never read the field directly, because on a managed proxy
     * the field itself does not hold the stored value.
     */
    public String getUrlBackground() {
        return realmGet$urlBackground();
    }

    public void setUrlBackground(String urlBackground) {
        realmSet$urlBackground(urlBackground);
    }

    public String getUrlBackgroundMobile() {
        return realmGet$urlBackgroundMobile();
    }

    public void setUrlBackgroundMobile(String urlBackgroundMobile) {
        realmSet$urlBackgroundMobile(urlBackgroundMobile);
    }

    public String getUrlOther() {
        return realmGet$urlOther();
    }

    public void setUrlOther(String urlOther) {
        realmSet$urlOther(urlOther);
    }

    public String getUrlPictoMobile1() {
        return realmGet$urlPictoMobile1();
    }

    public void setUrlPictoMobile1(String urlPictoMobile1) {
        realmSet$urlPictoMobile1(urlPictoMobile1);
    }

    public String getUrlPictoMobile2() {
        return realmGet$urlPictoMobile2();
    }

    public void setUrlPictoMobile2(String urlPictoMobile2) {
        realmSet$urlPictoMobile2(urlPictoMobile2);
    }

    public String getUrlSmallPictoMobile() {
        return realmGet$urlSmallPictoMobile();
    }

    public void setUrlSmallPictoMobile(String urlSmallPictoMobile) {
        realmSet$urlSmallPictoMobile(urlSmallPictoMobile);
    }

    /**
     * These accessors are the single point Realm overrides; on an unmanaged instance they are
     * plain field reads and writes with no check on the URL format.
     */
    @Override
    public String realmGet$urlBackground() {
        return this.urlBackground;
    }

    @Override
    public String realmGet$urlBackgroundMobile() {
        return this.urlBackgroundMobile;
    }

    @Override
    public String realmGet$urlOther() {
        return this.urlOther;
    }

    @Override
    public String realmGet$urlPictoMobile1() {
        return this.urlPictoMobile1;
    }

    @Override
    public String realmGet$urlPictoMobile2() {
        return this.urlPictoMobile2;
    }

    @Override
    public String realmGet$urlSmallPictoMobile() {
        return this.urlSmallPictoMobile;
    }

    @Override
    public void realmSet$urlBackground(String urlBackground) {
        this.urlBackground = urlBackground;
    }

    @Override
    public void realmSet$urlBackgroundMobile(String urlBackgroundMobile) {
        this.urlBackgroundMobile = urlBackgroundMobile;
    }

    @Override
    public void realmSet$urlOther(String urlOther) {
        this.urlOther = urlOther;
    }

    @Override
    public void realmSet$urlPictoMobile1(String urlPictoMobile1) {
        this.urlPictoMobile1 = urlPictoMobile1;
    }

    @Override
    public void realmSet$urlPictoMobile2(String urlPictoMobile2) {
        this.urlPictoMobile2 = urlPictoMobile2;
    }

    @Override
    public void realmSet$urlSmallPictoMobile(String urlSmallPictoMobile) {
        this.urlSmallPictoMobile = urlSmallPictoMobile;
    }

    /**
     * Each constant must equal its Java field name exactly, because Realm queries match on field
     * names; renaming a field without updating its constant makes queries that use it fail at
     * runtime.
     */
    public interface Attributes {

        String URL_OTHER = "urlOther";
        String URL_PICTO_MOBILE1 = "urlPictoMobile1";
        String URL_BACKGROUND = "urlBackground";
        String URL_BACKGROUND_MOBILE = "urlBackgroundMobile";
        String URL_PICTO_MOBILE2 = "urlPictoMobile2";
        String URL_SMALL_PICTO_MOBILE = "urlSmallPictoMobile";
    }

}
