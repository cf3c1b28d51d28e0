/*
 * Declares the realmGet$ and realmSet$ pairs for each stored MyDktData field: a string id, a sync
 * date, several single pivot objects and four lists. Each getter's return type matches its
 * setter's parameter, so a field whose type changes in MyDktData must change in both methods of
 * its pair.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ContactPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.IdentitePersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.InfoFidelitePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.OptinPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ProfilPourcentageDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TiersCreateurPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TiersHabituelPivotDTO;
import java.util.Date;

/**
 * Accessors of MyDktData that its getters and setters go through.
 */
public interface MyDktDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    /**
     * dateSync is a java.util.Date object, so, unlike a primitive, it can be null when it was
     * never set.
     */
    public Date realmGet$dateSync();
    public void realmSet$dateSync(Date value);

    /**
     * Each single pivot object is typed with its own class, so its setter only takes that class or
     * null.
     */
    public AchatsPersonnePivotDTO realmGet$achatsPersonnePivotDTO();
    public void realmSet$achatsPersonnePivotDTO(AchatsPersonnePivotDTO value);

    public ContactPersonnePivotDTO realmGet$contactPersonnePivotDTO();
    public void realmSet$contactPersonnePivotDTO(ContactPersonnePivotDTO value);

    public IdentitePersonnePivotDTO realmGet$identitePersonnePivotDTO();
    public void realmSet$identitePersonnePivotDTO(IdentitePersonnePivotDTO value);

    public InfoFidelitePivotDTO realmGet$infoFidelitePivotDTO();
    public void realmSet$infoFidelitePivotDTO(InfoFidelitePivotDTO value);

    /**
     * The four list fields use raw RealmList, so these signatures do not say which element class
     * each list holds.
     */
    public RealmList realmGet$listAdresseEtenduePivotDTO();
    public void realmSet$listAdresseEtenduePivotDTO(RealmList value);

    public RealmList realmGet$listAdressePivotDTO();
    public void realmSet$listAdressePivotDTO(RealmList value);

    public RealmList realmGet$listEchequePivotDTO();
    public void realmSet$listEchequePivotDTO(RealmList value);

    public RealmList realmGet$listPapierAdminPivotDTO();
    public void realmSet$listPapierAdminPivotDTO(RealmList value);

    public OptinPivotDTO realmGet$optinPivotDTO();
    public void realmSet$optinPivotDTO(OptinPivotDTO value);

    public ProfilPourcentageDTO realmGet$profilPourcentageDTO();
    public void realmSet$profilPourcentageDTO(ProfilPourcentageDTO value);

    public TiersCreateurPivotDTO realmGet$tiersCreateurPivotDTO();
    public void realmSet$tiersCreateurPivotDTO(TiersCreateurPivotDTO value);

    /**
     * This pair has the same shape as the tiersCreateurPivotDTO pair but uses the
     * TiersHabituelPivotDTO class.
     */
    public TiersHabituelPivotDTO realmGet$tiersHabituelPivotDTO();
    public void realmSet$tiersHabituelPivotDTO(TiersHabituelPivotDTO value);
}
