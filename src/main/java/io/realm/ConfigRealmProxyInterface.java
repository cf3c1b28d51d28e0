package io.realm;

/**
 * Accessors of Config that its getters and setters go through.
 */
public interface ConfigRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);

    public String realmGet$value();
    public void realmSet$value(String value);
}
