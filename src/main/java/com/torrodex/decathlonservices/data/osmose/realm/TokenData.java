/*
 * Persists a token response as four Realm fields: access token, expiry value, refresh token and
 * token type. Public getters and setters forward to realmGet$/realmSet$ accessors, and only those
 * accessors touch the fields, so a managed proxy can redirect them to the stored row. No
 * validation or transformation happens here, so each value is stored and returned exactly as
 * given, including null strings. The Attributes constants name the fields for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.TokenDataRealmProxyInterface;

public class TokenData extends RealmObject implements TokenDataRealmProxyInterface {
    private String accessToken;
    private long expiresIn;
    private String refreshToken;
    private String tokenType;

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    /**
     * Returned exactly as stored; this class applies no unit, clock or conversion, so callers must
     * agree on what the number means.
     */
    public long getExpiresIn() {
        return realmGet$expiresIn();
    }

    public void setExpiresIn(long expiresIn) {
        realmSet$expiresIn(expiresIn);
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public String getTokenType() {
        return realmGet$tokenType();
    }

    public void setTokenType(String tokenType) {
        realmSet$tokenType(tokenType);
    }

    /**
     * Each realm accessor only returns or assigns its field; the public methods above hold no
     * extra logic.
     */
    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public long realmGet$expiresIn() {
        return expiresIn;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public String realmGet$tokenType() {
        return tokenType;
    }

    @Override
    public void realmSet$accessToken(String value) {
        accessToken = value;
    }

    @Override
    public void realmSet$expiresIn(long value) {
        expiresIn = value;
    }

    @Override
    public void realmSet$refreshToken(String value) {
        refreshToken = value;
    }

    @Override
    public void realmSet$tokenType(String value) {
        tokenType = value;
    }

    /**
     * Field names as strings, which must match the private field declarations exactly.
     */
    public interface Attributes {
        String ACCESS_TOKEN = "accessToken";
        String EXPIRES_IN = "expiresIn";
        String REFRESH_TOKEN = "refreshToken";
        String TOKEN_TYPE = "tokenType";
    }
}
