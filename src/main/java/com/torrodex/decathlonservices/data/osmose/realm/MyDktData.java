/*
 * Persists a snapshot of one customer record in Realm: a row keyed by id that holds a sync date,
 * links to eight single pivot objects and four RealmLists of further Realm objects. Gson fills the
 * same fields from JSON, with one key renamed. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ method, which lets Realm's generated proxy subclass intercept
 * reads and writes once the object is managed. The sports-id list is the one field kept outside
 * that path and outside the database. Attributes and Relationships hold the field names as
 * strings.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.MyDktDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class MyDktData extends RealmObject implements MyDktDataRealmProxyInterface {

    /**
     * Realm primary key: each stored MyDktData needs a distinct id, and copyToRealmOrUpdate uses
     * it to replace an existing row instead of adding a second one. Realm forbids changing it on a
     * managed object, so assign it before the first copy into the database.
     */
    @PrimaryKey private String id;

    /**
     * A plain persisted timestamp; nothing in this class sets it automatically, so it stays null
     * until setDateSync is called or the JSON supplies a dateSync value.
     */
    private Date dateSync;

    /**
     * Gson reads this field from the JSON key achatsPersonnePivotV4DTO rather than from the field
     * name, so changing the annotation value breaks parsing. Realm still stores it under the field
     * name, which is the string kept in Relationships.
     */
    @SerializedName("achatsPersonnePivotV4DTO")
    private AchatsPersonnePivotDTO achatsPersonnePivotDTO;

    private ContactPersonnePivotDTO contactPersonnePivotDTO;

    private IdentitePersonnePivotDTO identitePersonnePivotDTO;

    private InfoFidelitePivotDTO infoFidelitePivotDTO;

    /**
     * The four RealmList fields hold links to other Realm objects. On an unmanaged instance they
     * are ordinary lists that may be null, while on a managed instance the proxy returns a live
     * list whose changes require an open write transaction.
     */
    private RealmList<AdresseEtenduePivotDTO> listAdresseEtenduePivotDTO;

    private RealmList<AdressePivotDTO> listAdressePivotDTO;

    private RealmList<EchequePivotDTO> listEchequePivotDTO;

    @Ignore private List<String> listIdSportsDTO;

    private RealmList<PapierAdminPivotDTO> listPapierAdminPivotDTO;

    private OptinPivotDTO optinPivotDTO;

    private ProfilPourcentageDTO profilPourcentageDTO;

    private TiersCreateurPivotDTO tiersCreateurPivotDTO;

    private TiersHabituelPivotDTO tiersHabituelPivotDTO;


    /**
     * Realm requires a public no-argument constructor to build its proxy instances, so keep it
     * even though it is empty.
     */
    public MyDktData() {
    }

    /**
     * Public accessors never touch fields directly; they call the realmGet$/realmSet$ pair. On a
     * managed object the proxy's override reads or writes the database, while on an unmanaged
     * object the call falls through to the field.
     */
    public Date getDateSync() {
        return realmGet$dateSync();
    }

    public void setDateSync( Date dateSync ) {
        realmSet$dateSync( dateSync );
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId( String id ) {
        realmSet$id( id );
    }

    public AchatsPersonnePivotDTO getAchatsPersonnePivotDTO() {
        return realmGet$achatsPersonnePivotDTO();
    }

    public void setAchatsPersonnePivotDTO( AchatsPersonnePivotDTO achatsPersonnePivotDTO ) {
        realmSet$achatsPersonnePivotDTO( achatsPersonnePivotDTO );
    }

    public ContactPersonnePivotDTO getContactPersonnePivotDTO() {
        return realmGet$contactPersonnePivotDTO();
    }

    public void setContactPersonnePivotDTO( ContactPersonnePivotDTO contactPersonnePivotDTO ) {
        realmSet$contactPersonnePivotDTO( contactPersonnePivotDTO );
    }

    public IdentitePersonnePivotDTO getIdentitePersonnePivotDTO() {
        return realmGet$identitePersonnePivotDTO();
    }

    public void setIdentitePersonnePivotDTO( IdentitePersonnePivotDTO identitePersonnePivotDTO ) {
        realmSet$identitePersonnePivotDTO( identitePersonnePivotDTO );
    }

    public InfoFidelitePivotDTO getInfoFidelitePivotDTO() {
        return realmGet$infoFidelitePivotDTO();
    }

    public void setInfoFidelitePivotDTO( InfoFidelitePivotDTO infoFidelitePivotDTO ) {
        realmSet$infoFidelitePivotDTO( infoFidelitePivotDTO );
    }

    public RealmList<AdresseEtenduePivotDTO> getListAdresseEtenduePivotDTO() {
        return realmGet$listAdresseEtenduePivotDTO();
    }

    public void setListAdresseEtenduePivotDTO( RealmList<AdresseEtenduePivotDTO> listAdresseEtenduePivotDTO ) {
        realmSet$listAdresseEtenduePivotDTO( listAdresseEtenduePivotDTO );
    }

    public RealmList<AdressePivotDTO> getListAdressePivotDTO() {
        return realmGet$listAdressePivotDTO();
    }

    public void setListAdressePivotDTO( RealmList<AdressePivotDTO> listAdressePivotDTO ) {
        realmSet$listAdressePivotDTO( listAdressePivotDTO );
    }

    public RealmList<EchequePivotDTO> getListEchequePivotDTO() {
        return realmGet$listEchequePivotDTO();
    }

    public void setListEchequePivotDTO( RealmList<EchequePivotDTO> listEchequePivotDTO ) {
        realmSet$listEchequePivotDTO( listEchequePivotDTO );
    }

    /**
     * Unlike the other accessors, this pair reads and writes the field directly, because the field
     * is ignored by Realm and has no realmGet$/realmSet$ counterpart.
     */
    public List<String> getListIdSportsDTO() {
        return listIdSportsDTO;
    }

    public void setListIdSportsDTO( List<String> listIdSportsDTO ) {
        this.listIdSportsDTO = listIdSportsDTO;
    }

    public RealmList<PapierAdminPivotDTO> getListPapierAdminPivotDTO() {
        return realmGet$listPapierAdminPivotDTO();
    }

    public void setListPapierAdminPivotDTO( RealmList<PapierAdminPivotDTO> listPapierAdminPivotDTO ) {
        realmSet$listPapierAdminPivotDTO( listPapierAdminPivotDTO );
    }

    public OptinPivotDTO getOptinPivotDTO() {
        return realmGet$optinPivotDTO();
    }

    public void setOptinPivotDTO( OptinPivotDTO optinPivotDTO ) {
        realmSet$optinPivotDTO( optinPivotDTO );
    }

    public ProfilPourcentageDTO getProfilPourcentageDTO() {
        return realmGet$profilPourcentageDTO();
    }

    public void setProfilPourcentageDTO( ProfilPourcentageDTO profilPourcentageDTO ) {
        realmSet$profilPourcentageDTO( profilPourcentageDTO );
    }

    public TiersCreateurPivotDTO getTiersCreateurPivotDTO() {
        return realmGet$tiersCreateurPivotDTO();
    }

    public void setTiersCreateurPivotDTO( TiersCreateurPivotDTO tiersCreateurPivotDTO ) {
        realmSet$tiersCreateurPivotDTO( tiersCreateurPivotDTO );
    }

    public TiersHabituelPivotDTO getTiersHabituelPivotDTO() {
        return realmGet$tiersHabituelPivotDTO();
    }

    public void setTiersHabituelPivotDTO( TiersHabituelPivotDTO tiersHabituelPivotDTO ) {
        realmSet$tiersHabituelPivotDTO( tiersHabituelPivotDTO );
    }

    /**
     * The realmGet$ methods implement the proxy interface. In this class they just return the
     * backing field, which is what an unmanaged object returns.
     */
    @Override
    public AchatsPersonnePivotDTO realmGet$achatsPersonnePivotDTO() {
        return achatsPersonnePivotDTO;
    }

    @Override
    public ContactPersonnePivotDTO realmGet$contactPersonnePivotDTO() {
        return contactPersonnePivotDTO;
    }

    @Override
    public Date realmGet$dateSync() {
        return dateSync;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public IdentitePersonnePivotDTO realmGet$identitePersonnePivotDTO() {
        return identitePersonnePivotDTO;
    }

    @Override
    public InfoFidelitePivotDTO realmGet$infoFidelitePivotDTO() {
        return infoFidelitePivotDTO;
    }

    @Override
    public RealmList realmGet$listAdresseEtenduePivotDTO() {
        return listAdresseEtenduePivotDTO;
    }

    @Override
    public RealmList realmGet$listAdressePivotDTO() {
        return listAdressePivotDTO;
    }

    @Override
    public RealmList realmGet$listEchequePivotDTO() {
        return listEchequePivotDTO;
    }

    @Override
    public RealmList realmGet$listPapierAdminPivotDTO() {
        return listPapierAdminPivotDTO;
    }

    @Override
    public OptinPivotDTO realmGet$optinPivotDTO() {
        return optinPivotDTO;
    }

    @Override
    public ProfilPourcentageDTO realmGet$profilPourcentageDTO() {
        return profilPourcentageDTO;
    }

    @Override
    public TiersCreateurPivotDTO realmGet$tiersCreateurPivotDTO() {
        return tiersCreateurPivotDTO;
    }

    @Override
    public TiersHabituelPivotDTO realmGet$tiersHabituelPivotDTO() {
        return tiersHabituelPivotDTO;
    }

    /**
     * The realmSet$ methods store straight into the fields with no checks, so passing null clears
     * a link. On an unmanaged instance the passed object or list is kept by reference, not copied.
     */
    @Override
    public void realmSet$achatsPersonnePivotDTO( AchatsPersonnePivotDTO achatsPersonnePivotDTO ) {
        this.achatsPersonnePivotDTO = achatsPersonnePivotDTO;
    }

    @Override
    public void realmSet$contactPersonnePivotDTO( ContactPersonnePivotDTO contactPersonnePivotDTO ) {
        this.contactPersonnePivotDTO = contactPersonnePivotDTO;
    }

    @Override
    public void realmSet$dateSync( Date dateSync ) {
        this.dateSync = dateSync;
    }

    @Override
    public void realmSet$id( String id ) {
        this.id = id;
    }

    @Override
    public void realmSet$identitePersonnePivotDTO( IdentitePersonnePivotDTO identitePersonnePivotDTO ) {
        this.identitePersonnePivotDTO = identitePersonnePivotDTO;
    }

    @Override
    public void realmSet$infoFidelitePivotDTO( InfoFidelitePivotDTO infoFidelitePivotDTO ) {
        this.infoFidelitePivotDTO = infoFidelitePivotDTO;
    }

    @Override
    public void realmSet$listAdresseEtenduePivotDTO( RealmList listAdresseEtenduePivotDTO ) {
        this.listAdresseEtenduePivotDTO = listAdresseEtenduePivotDTO;
    }

    @Override
    public void realmSet$listAdressePivotDTO( RealmList listAdressePivotDTO ) {
        this.listAdressePivotDTO = listAdressePivotDTO;
    }

    @Override
    public void realmSet$listEchequePivotDTO( RealmList listEchequePivotDTO ) {
        this.listEchequePivotDTO = listEchequePivotDTO;
    }

    @Override
    public void realmSet$listPapierAdminPivotDTO( RealmList listPapierAdminPivotDTO ) {
        this.listPapierAdminPivotDTO = listPapierAdminPivotDTO;
    }

    @Override
    public void realmSet$optinPivotDTO( OptinPivotDTO optinPivotDTO ) {
        this.optinPivotDTO = optinPivotDTO;
    }

    @Override
    public void realmSet$profilPourcentageDTO( ProfilPourcentageDTO profilPourcentageDTO ) {
        this.profilPourcentageDTO = profilPourcentageDTO;
    }

    @Override
    public void realmSet$tiersCreateurPivotDTO( TiersCreateurPivotDTO tiersCreateurPivotDTO ) {
        this.tiersCreateurPivotDTO = tiersCreateurPivotDTO;
    }

    @Override
    public void realmSet$tiersHabituelPivotDTO( TiersHabituelPivotDTO tiersHabituelPivotDTO ) {
        this.tiersHabituelPivotDTO = tiersHabituelPivotDTO;
    }

    /**
     * Names of the plain-value fields as strings, for use in Realm queries and sorts. Each must
     * match its field name exactly, so renaming a field means updating the string here.
     */
    public interface Attributes {
        String DATE_SYNC = "dateSync";
        String ID = "id";
    }

    /**
     * Names of the linked-object and list fields, kept in step with the field declarations the
     * same way as Attributes.
     */
    public interface Relationships {
        String ACHATS_PERSONNE_PIVOT_DTO = "achatsPersonnePivotDTO";
        String CONTACT_PERSONNE_PIVOT_DTO = "contactPersonnePivotDTO";
        String IDENTITE_PERSONNE_PIVOT_DTO = "identitePersonnePivotDTO";
        String INFO_FIDELITE_PIVOT_DTO = "infoFidelitePivotDTO";
        String LIST_ADRESSE_ETENDUE_PIVOT_DTO = "listAdresseEtenduePivotDTO";
        String LIST_ADRESSE_PIVOT_DTO = "listAdressePivotDTO";
        String LIST_ECHEQUE_PIVOT_DTO = "listEchequePivotDTO";
        String LIST_ID_SPORTS_DTO = "listIdSportsDTO";
        String LIST_PAPIER_ADMIN_PIVOT_DTO = "listPapierAdminPivotDTO";
        String OPTIN_PIVOT_DTO = "optinPivotDTO";
        String PROFIL_POURCENTAGE_DTO = "profilPourcentageDTO";
        String TIERS_CREATEUR_PIVOT_DTO = "tiersCreateurPivotDTO";
        String TIERS_HABITUEL_PIVOT_DTO = "tiersHabituelPivotDTO";
    }
}
