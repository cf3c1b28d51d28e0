/*
 * Defines a Realm-persisted address record keyed by a numeric id. It holds free-text lines, street
 * and dwelling parts, postal codes, and city, province, country and district names, each paired
 * with a geo-id string, plus an integer address type, a validity flag and two dates. Each public
 * getter or setter calls the matching realmGet$ or realmSet$ method rather than the field, and
 * those methods read or write the backing field. Realm's proxy takes over that pair for a managed
 * instance, so the same getters then return database values. The nested Attributes interface gives
 * the field names as strings.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.AdressePivotDTORealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Extending RealmObject makes Realm store the class as a table, and
 * AdressePivotDTORealmProxyInterface declares the realmGet$/realmSet$ pair for every persisted
 * field. Realm needs a public no-argument constructor, which Java supplies here because none is
 * declared.
 */
public class AdressePivotDTO extends RealmObject implements AdressePivotDTORealmProxyInterface {

    /**
     * Realm keeps one object per id value, so two addresses built with the same id collide when
     * stored. A new instance holds 0 until setId is called.
     */
    @PrimaryKey
    private long id;
    /**
     * Address lines and street parts are plain nullable strings with no length or format checks in
     * this class. Each is null on a new instance until its setter runs.
     */
    private String ligne1;
    private String ligne2;
    private String maison;
    private String logement;
    private String structure;
    private String nomRue;
    private String numeroRue;
    private String numeroComplementaire;
    private String codePostal;
    private String codePostalComplementaire;
    private String ville;
    private String province;
    private String codePays;
    private String district;
    /**
     * Each place-name field has a geo-id string beside it: villeGeoId for ville, provinceGeoId for
     * province, codePaysGeoId for codePays, districtGeoId for district, and codePostalGeoId,
     * declared at the end, for codePostal. Nothing here keeps a name and its geo-id in step, so
     * each of the two is written separately.
     */
    private String villeGeoId;
    private String provinceGeoId;
    private String codePaysGeoId;
    private String districtGeoId;
    /**
     * Stored as a raw int, with no enum or range check in this class; it defaults to 0 on a new
     * instance.
     */
    private int typeAdresse;
    /**
     * Reads false on a new instance until setAdresseOk(true) is called.
     */
    private boolean adresseOk;
    /**
     * Both dates are null on a new instance, and nothing in this class sets them on creation or
     * update.
     */
    private Date dateCreation;
    private Date dateDerniereMaj;
    private String appartement;
    private String codePostalGeoId;

    /**
     * Uses a get- prefix rather than is- for a boolean. It reads through realmGet$adresseOk, so a
     * managed instance answers from the database and not from this object's field.
     */
    public boolean getAdresseOk() {
        return realmGet$adresseOk();
    }

    public void setAdresseOk(boolean adresseOk) {
        realmSet$adresseOk(adresseOk);
    }

    public String getAppartement() {
        return realmGet$appartement();
    }

    public void setAppartement(String appartement) {
        realmSet$appartement(appartement);
    }

    public String getCodePays() {
        return realmGet$codePays();
    }

    public void setCodePays(String codePays) {
        realmSet$codePays(codePays);
    }

    public String getCodePaysGeoId() {
        return realmGet$codePaysGeoId();
    }

    public void setCodePaysGeoId(String codePaysGeoId) {
        realmSet$codePaysGeoId(codePaysGeoId);
    }

    public String getCodePostal() {
        return realmGet$codePostal();
    }

    public void setCodePostal(String codePostal) {
        realmSet$codePostal(codePostal);
    }

    public String getCodePostalComplementaire() {
        return realmGet$codePostalComplementaire();
    }

    public void setCodePostalComplementaire(String codePostalComplementaire) {
        realmSet$codePostalComplementaire(codePostalComplementaire);
    }

    public String getCodePostalGeoId() {
        return realmGet$codePostalGeoId();
    }

    public void setCodePostalGeoId(String codePostalGeoId) {
        realmSet$codePostalGeoId(codePostalGeoId);
    }

    public Date getDateCreation() {
        return realmGet$dateCreation();
    }

    public void setDateCreation(Date dateCreation) {
        realmSet$dateCreation(dateCreation);
    }

    public Date getDateDerniereMaj() {
        return realmGet$dateDerniereMaj();
    }

    public void setDateDerniereMaj(Date dateDerniereMaj) {
        realmSet$dateDerniereMaj(dateDerniereMaj);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        realmSet$district(district);
    }

    public String getDistrictGeoId() {
        return realmGet$districtGeoId();
    }

    public void setDistrictGeoId(String districtGeoId) {
        realmSet$districtGeoId(districtGeoId);
    }

    /**
     * Reads the primary key through realmGet$id, which a managed proxy answers from the stored
     * row.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * Realm does not allow the primary key of an already stored object to change, so call setId
     * before the instance is copied into a Realm.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public String getLigne1() {
        return realmGet$ligne1();
    }

    public void setLigne1(String ligne1) {
        realmSet$ligne1(ligne1);
    }

    public String getLigne2() {
        return realmGet$ligne2();
    }

    public void setLigne2(String ligne2) {
        realmSet$ligne2(ligne2);
    }

    public String getLogement() {
        return realmGet$logement();
    }

    public void setLogement(String logement) {
        realmSet$logement(logement);
    }

    public String getMaison() {
        return realmGet$maison();
    }

    public void setMaison(String maison) {
        realmSet$maison(maison);
    }

    public String getNomRue() {
        return realmGet$nomRue();
    }

    public void setNomRue(String nomRue) {
        realmSet$nomRue(nomRue);
    }

    public String getNumeroComplementaire() {
        return realmGet$numeroComplementaire();
    }

    public void setNumeroComplementaire(String numeroComplementaire) {
        realmSet$numeroComplementaire(numeroComplementaire);
    }

    public String getNumeroRue() {
        return realmGet$numeroRue();
    }

    public void setNumeroRue(String numeroRue) {
        realmSet$numeroRue(numeroRue);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getProvinceGeoId() {
        return realmGet$provinceGeoId();
    }

    public void setProvinceGeoId(String provinceGeoId) {
        realmSet$provinceGeoId(provinceGeoId);
    }

    public String getStructure() {
        return realmGet$structure();
    }

    public void setStructure(String structure) {
        realmSet$structure(structure);
    }

    public int getTypeAdresse() {
        return realmGet$typeAdresse();
    }

    /**
     * Accepts any int and stores it as given.
     */
    public void setTypeAdresse(int typeAdresse) {
        realmSet$typeAdresse(typeAdresse);
    }

    public String getVille() {
        return realmGet$ville();
    }

    public void setVille(String ville) {
        realmSet$ville(ville);
    }

    public String getVilleGeoId() {
        return realmGet$villeGeoId();
    }

    public void setVilleGeoId(String villeGeoId) {
        realmSet$villeGeoId(villeGeoId);
    }

    /**
     * Each constant equals the declared Java field name; for example, ID is "id" and
     * CODE_POSTAL_GEO_ID is "codePostalGeoId". They are for use wherever Realm takes a field name.
     * Renaming a field without changing its constant leaves the constant naming a field the schema
     * no longer has.
     */
    public interface Attributes {
        String ID = "id";
        String LIGNE1 = "ligne1";
        String LIGNE2 = "ligne2";
        String MAISON = "maison";
        String LOGEMENT = "logement";
        String STRUCTURE = "structure";
        String NOM_RUE = "nomRue";
        String NUMERO_RUE = "numeroRue";
        String NUMERO_COMPLEMENTAIRE = "numeroComplementaire";
        String CODE_POSTAL = "codePostal";
        String CODE_POSTAL_COMPLEMENTAIRE = "codePostalComplementaire";
        String VILLE = "ville";
        String PROVINCE = "province";
        String CODE_PAYS = "codePays";
        String DISTRICT = "district";
        String VILLE_GEO_ID = "villeGeoId";
        String PROVINCE_GEO_ID = "provinceGeoId";
        String CODE_PAYS_GEO_ID = "codePaysGeoId";
        String DISTRICT_GEO_ID = "districtGeoId";
        String TYPE_ADRESSE = "typeAdresse";
        String ADRESSE_OK = "adresseOk";
        String DATE_CREATION = "dateCreation";
        String DATE_DERNIERE_MAJ = "dateDerniereMaj";
        String APPARTEMENT = "appartement";
        String CODE_POSTAL_GEO_ID = "codePostalGeoId";
    }

    /**
     * From here on, the realmGet$/realmSet$ methods implement the proxy interface by reading and
     * writing the fields directly. This is how an unmanaged instance behaves; on a managed one,
     * Realm's proxy overrides them and goes to the stored row.
     */
    @Override
    public String realmGet$logement() {
        return logement;
    }

    @Override
    public void realmSet$logement(String logement) {
        this.logement = logement;
    }

    @Override
    public boolean realmGet$adresseOk() {
        return adresseOk;
    }

    @Override
    public void realmSet$adresseOk(boolean adresseOk) {
        this.adresseOk = adresseOk;
    }

    @Override
    public String realmGet$appartement() {
        return appartement;
    }

    @Override
    public void realmSet$appartement(String appartement) {
        this.appartement = appartement;
    }

    @Override
    public String realmGet$codePays() {
        return codePays;
    }

    @Override
    public void realmSet$codePays(String codePays) {
        this.codePays = codePays;
    }

    @Override
    public String realmGet$codePaysGeoId() {
        return codePaysGeoId;
    }

    @Override
    public void realmSet$codePaysGeoId(String codePaysGeoId) {
        this.codePaysGeoId = codePaysGeoId;
    }

    @Override
    public String realmGet$codePostal() {
        return codePostal;
    }

    @Override
    public void realmSet$codePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    @Override
    public String realmGet$codePostalComplementaire() {
        return codePostalComplementaire;
    }

    @Override
    public void realmSet$codePostalComplementaire(String codePostalComplementaire) {
        this.codePostalComplementaire = codePostalComplementaire;
    }

    @Override
    public String realmGet$codePostalGeoId() {
        return codePostalGeoId;
    }

    @Override
    public void realmSet$codePostalGeoId(String codePostalGeoId) {
        this.codePostalGeoId = codePostalGeoId;
    }

    @Override
    public Date realmGet$dateCreation() {
        return dateCreation;
    }

    @Override
    public void realmSet$dateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
    }

    @Override
    public Date realmGet$dateDerniereMaj() {
        return dateDerniereMaj;
    }

    @Override
    public void realmSet$dateDerniereMaj(Date dateDerniereMaj) {
        this.dateDerniereMaj = dateDerniereMaj;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public String realmGet$districtGeoId() {
        return districtGeoId;
    }

    @Override
    public void realmSet$districtGeoId(String districtGeoId) {
        this.districtGeoId = districtGeoId;
    }

    /**
     * The primary-key pair is plain field access as well, so an unmanaged copy can change its id
     * freely until it is stored.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$ligne1() {
        return ligne1;
    }

    @Override
    public void realmSet$ligne1(String ligne1) {
        this.ligne1 = ligne1;
    }

    @Override
    public String realmGet$ligne2() {
        return ligne2;
    }

    @Override
    public void realmSet$ligne2(String ligne2) {
        this.ligne2 = ligne2;
    }

    @Override
    public String realmGet$maison() {
        return maison;
    }

    @Override
    public void realmSet$maison(String maison) {
        this.maison = maison;
    }

    @Override
    public String realmGet$nomRue() {
        return nomRue;
    }

    @Override
    public void realmSet$nomRue(String nomRue) {
        this.nomRue = nomRue;
    }

    @Override
    public String realmGet$numeroComplementaire() {
        return numeroComplementaire;
    }

    @Override
    public void realmSet$numeroComplementaire(String numeroComplementaire) {
        this.numeroComplementaire = numeroComplementaire;
    }

    @Override
    public String realmGet$numeroRue() {
        return numeroRue;
    }

    @Override
    public void realmSet$numeroRue(String numeroRue) {
        this.numeroRue = numeroRue;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public String realmGet$provinceGeoId() {
        return provinceGeoId;
    }

    @Override
    public void realmSet$provinceGeoId(String provinceGeoId) {
        this.provinceGeoId = provinceGeoId;
    }

    @Override
    public String realmGet$structure() {
        return structure;
    }

    @Override
    public void realmSet$structure(String structure) {
        this.structure = structure;
    }

    @Override
    public int realmGet$typeAdresse() {
        return typeAdresse;
    }

    @Override
    public void realmSet$typeAdresse(int typeAdresse) {
        this.typeAdresse = typeAdresse;
    }

    @Override
    public String realmGet$ville() {
        return ville;
    }

    @Override
    public void realmSet$ville(String ville) {
        this.ville = ville;
    }

    @Override
    public String realmGet$villeGeoId() {
        return villeGeoId;
    }

    @Override
    public void realmSet$villeGeoId(String villeGeoId) {
        this.villeGeoId = villeGeoId;
    }
}
