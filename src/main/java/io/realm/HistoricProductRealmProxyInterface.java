/*
 * Declares Realm proxy accessor pairs for a product record holding a long id, a label, a URL and a
 * Date of consultation.
 */
package io.realm;

import java.util.Date;

public interface HistoricProductRealmProxyInterface {
    public long realmGet$productId();
    public void realmSet$productId(long value);
    public String realmGet$productLabel();
    public void realmSet$productLabel(String value);
    public String realmGet$productUrl();
    public void realmSet$productUrl(String value);
    public Date realmGet$consultationDate();
    public void realmSet$consultationDate(Date value);
}
