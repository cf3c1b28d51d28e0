/*
 * Get and set accessors for the three primitive boolean fields that OptinPivotDTORealmProxy keeps
 * in its table columns.
 */
package io.realm;

public interface OptinPivotDTORealmProxyInterface {
    public boolean realmGet$decathlon();
    public void realmSet$decathlon(boolean value);
    public boolean realmGet$ecommerce();
    public void realmSet$ecommerce(boolean value);
    public boolean realmGet$partenaire();
    public void realmSet$partenaire(boolean value);
}
