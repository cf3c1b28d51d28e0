/*
 * Declares accessor pairs for a list of AchatPivotV2DTO records and an int ticket total kept
 * beside that list.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;

public interface AchatsPersonnePivotDTORealmProxyInterface {
    public RealmList<AchatPivotV2DTO> realmGet$listeAchatsPersonne();
    public void realmSet$listeAchatsPersonne(RealmList<AchatPivotV2DTO> value);

    public int realmGet$totalNbTickets();
    public void realmSet$totalNbTickets(int value);

}
