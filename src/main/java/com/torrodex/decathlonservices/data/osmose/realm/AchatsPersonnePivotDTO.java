/*
 * Pairs a Realm list of AchatPivotV2DTO receipts with a separately stored totalNbTickets count.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AchatsPersonnePivotDTO extends RealmObject {

    /**
     * Stored, not computed: nothing here ties it to listeAchatsPersonne.size(), so the two can
     * differ unless callers set both together.
     */
    private int totalNbTickets;

    public int getTotalNbTickets() {
        return totalNbTickets;
    }

    public void setTotalNbTickets(int totalNbTickets) {
        this.totalNbTickets = totalNbTickets;
    }

    /**
     * Relationships names the list field and Attributes names the plain value field; both strings
     * must match the declarations.
     */
    public interface Relationships {
        String LISTE_ACHATS_PERSONNE = "listeAchatsPersonne";
    }

    public interface Attributes {
        String TOTAL_NB_TICKETS = "totalNbTickets";
    }

    private RealmList<AchatPivotV2DTO> listeAchatsPersonne;

    public RealmList<AchatPivotV2DTO> getListeAchatsPersonne() {
        return listeAchatsPersonne;
    }

    public void setListeAchatsPersonne(RealmList<AchatPivotV2DTO> listeAchatsPersonne) {
        this.listeAchatsPersonne = listeAchatsPersonne;
    }
}
