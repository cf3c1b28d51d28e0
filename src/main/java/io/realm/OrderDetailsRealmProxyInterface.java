/*
 * Get and set accessors for an id string, a VoOrderDetails link and a string named secure.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;

public interface OrderDetailsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public VoOrderDetails realmGet$voOrderDetails();
    public void realmSet$voOrderDetails(VoOrderDetails value);
    public String realmGet$secure();
    public void realmSet$secure(String value);
}
