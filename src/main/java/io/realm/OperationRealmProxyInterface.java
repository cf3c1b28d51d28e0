/*
 * Get and set accessors for an operation: date, store and currency as strings, and amount as a
 * float.
 */
package io.realm;

public interface OperationRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$store();
    public void realmSet$store(String value);
    public float realmGet$amount();
    public void realmSet$amount(float value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
}
