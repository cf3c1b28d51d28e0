/*
 * Realm model holding five text values (body, language, picture, title and url), all nullable
 * Strings, with no primary key. NationalEvent links to it through its detail field. Each public
 * accessor forwards to its realmGet$ or realmSet$ counterpart, so a managed instance reads from
 * and writes to the database.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.NationalEventDetailRealmProxyInterface;
import io.realm.RealmObject;

public class NationalEventDetail extends RealmObject implements NationalEventDetailRealmProxyInterface {

    /** Body Description */
    private String body;

    /** Language Description */
    private String language;

    /** Picture Description */
    private String picture;

    /** Title Description */
    private String title;

    /** URL Description */
    private String url;


    /**
     * A public no-argument constructor, required by Realm for proxy creation.
     */
    public NationalEventDetail() {
        super();
    }

    /**
     * No setter validates its input: empty strings and null are stored as given, and picture and
     * url are kept as plain text without any parsing.
     */
    public String getBody() {
        return realmGet$body();
    }

    public void setBody( String body ) {
        realmSet$body( body );
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage( String language ) {
        realmSet$language( language );
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setPicture( String picture ) {
        realmSet$picture( picture );
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle( String title ) {
        realmSet$title( title );
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl( String url ) {
        realmSet$url( url );
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$body( String body ) {
        this.body = body;
    }

    @Override
    public void realmSet$language( String language ) {
        this.language = language;
    }

    @Override
    public void realmSet$picture( String picture ) {
        this.picture = picture;
    }

    @Override
    public void realmSet$title( String title ) {
        this.title = title;
    }

    @Override
    public void realmSet$url( String url ) {
        this.url = url;
    }

    /**
     * Names of the five stored fields for Realm queries; keep them equal to the field names. There
     * is no Relationships interface because this class links to no other object.
     */
    public interface Attributes {
        String BODY = "body";
        String LANGUAGE = "language";
        String PICTURE = "picture";
        String TITLE = "title";
        String URL = "url";
    }
}
