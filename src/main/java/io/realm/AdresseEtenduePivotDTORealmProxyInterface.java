/*
 * Declares the single accessor pair, a primitive long id, used by
 * AdresseEtenduePivotDTORealmProxy.
 */
package io.realm;

public interface AdresseEtenduePivotDTORealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);

}
