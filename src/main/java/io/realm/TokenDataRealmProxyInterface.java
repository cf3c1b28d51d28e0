package io.realm;

/**
 * Accessors of TokenData that its getters and setters go through.
 */
public interface TokenDataRealmProxyInterface {
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);

    public long realmGet$expiresIn();
    public void realmSet$expiresIn(long value);

    public String realmGet$refreshToken();
    public void realmSet$refreshToken(String value);

    public String realmGet$tokenType();
    public void realmSet$tokenType(String value);
}
