/*
 * Get and set accessors for five string fields of a national event detail: title, body, url,
 * picture and language.
 */
package io.realm;

public interface NationalEventDetailRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
}
