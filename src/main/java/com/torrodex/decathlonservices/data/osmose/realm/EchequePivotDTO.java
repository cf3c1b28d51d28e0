/*
 * Persists one record as a Realm object: the codes barcode and codePin, the two dates dateEnvoi
 * and dateFinValidite, the two strings devise and deviseAffichage, the int fields montant and
 * numBonUnique, the string numeroAdministratif and the passageEnCaisse flag. Public getters and
 * setters delegate to realmGet$ and realmSet$ accessors so that a Realm-managed proxy can redirect
 * them to the stored row. The class has no @PrimaryKey, so Realm enforces no uniqueness, and each
 * copied instance is stored as its own row.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.EchequePivotDTORealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Extend realm objects.
 * It makes it easier to persist them in a realm database.
 * If a class extends RealmObject and other objects are added to the class, those first are also
 * persisted, so make sure all the relations exist.
 * If a relation does not exist and is needed then use @LinkingObjects
 * The class attributes needs getters and setters to be recognized by Realm.
 */

public class EchequePivotDTO extends RealmObject implements EchequePivotDTORealmProxyInterface {

    /**
     * barcode and codePin are stored as plain Strings, so leading zeros are kept; nothing here
     * checks their format or length.
     */
    private String barcode;

    private String codePin;

    /**
     * Both Date fields are nullable, and nothing here orders them, so dateFinValidite may come
     * before dateEnvoi if the source data says so.
     */
    private Date dateEnvoi;

    private Date dateFinValidite;

    private String devise;

    private String deviseAffichage;

    /**
     * montant is an int with a default of 0, so an unset amount cannot be told apart from an
     * amount of zero, and values above 2147483647 cannot be held.
     */
    private int montant;

    /**
     * numBonUnique is an int while numeroAdministratif is a String; neither is unique in Realm, so
     * two rows with the same value can both be stored.
     */
    private int numBonUnique;

    private String numeroAdministratif;

    /**
     * Primitive boolean, false by default and never null.
     */
    private boolean passageEnCaisse;

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public String getCodePin() {
        return realmGet$codePin();
    }

    public void setCodePin(String codePin) {
        realmSet$codePin(codePin);
    }

    public Date getDateEnvoi() {
        return realmGet$dateEnvoi();
    }

    public void setDateEnvoi(Date dateEnvoi) {
        realmSet$dateEnvoi(dateEnvoi);
    }

    public Date getDateFinValidite() {
        return realmGet$dateFinValidite();
    }

    public void setDateFinValidite(Date dateFinValidite) {
        realmSet$dateFinValidite(dateFinValidite);
    }

    public String getDevise() {
        return realmGet$devise();
    }

    public void setDevise(String devise) {
        realmSet$devise(devise);
    }

    public String getDeviseAffichage() {
        return realmGet$deviseAffichage();
    }

    public void setDeviseAffichage(String deviseAffichage) {
        realmSet$deviseAffichage(deviseAffichage);
    }

    public int getMontant() {
        return realmGet$montant();
    }

    public void setMontant(int montant) {
        realmSet$montant(montant);
    }

    public int getNumBonUnique() {
        return realmGet$numBonUnique();
    }

    public void setNumBonUnique(int numBonUnique) {
        realmSet$numBonUnique(numBonUnique);
    }

    public String getNumeroAdministratif() {
        return realmGet$numeroAdministratif();
    }

    public void setNumeroAdministratif(String numeroAdministratif) {
        realmSet$numeroAdministratif(numeroAdministratif);
    }

    public boolean getPassageEnCaisse() {
        return realmGet$passageEnCaisse();
    }

    public void setPassageEnCaisse(boolean passageEnCaisse) {
        realmSet$passageEnCaisse(passageEnCaisse);
    }

    /**
     * Realm-managed proxies override these accessors to reach the stored row; on an unmanaged
     * instance they are plain field reads and writes with no checks.
     */
    @Override
    public String realmGet$barcode() {
        return this.barcode;
    }

    @Override
    public String realmGet$codePin() {
        return this.codePin;
    }

    @Override
    public Date realmGet$dateEnvoi() {
        return this.dateEnvoi;
    }

    @Override
    public Date realmGet$dateFinValidite() {
        return this.dateFinValidite;
    }

    @Override
    public String realmGet$devise() {
        return this.devise;
    }

    @Override
    public String realmGet$deviseAffichage() {
        return this.deviseAffichage;
    }

    @Override
    public int realmGet$montant() {
        return this.montant;
    }

    @Override
    public int realmGet$numBonUnique() {
        return this.numBonUnique;
    }

    @Override
    public String realmGet$numeroAdministratif() {
        return this.numeroAdministratif;
    }

    @Override
    public boolean realmGet$passageEnCaisse() {
        return this.passageEnCaisse;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$codePin(String codePin) {
        this.codePin = codePin;
    }

    @Override
    public void realmSet$dateEnvoi(Date dateEnvoi) {
        this.dateEnvoi = dateEnvoi;
    }

    @Override
    public void realmSet$dateFinValidite(Date dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
    }

    @Override
    public void realmSet$devise(String devise) {
        this.devise = devise;
    }

    @Override
    public void realmSet$deviseAffichage(String deviseAffichage) {
        this.deviseAffichage = deviseAffichage;
    }

    @Override
    public void realmSet$montant(int montant) {
        this.montant = montant;
    }

    @Override
    public void realmSet$numBonUnique(int numBonUnique) {
        this.numBonUnique = numBonUnique;
    }

    @Override
    public void realmSet$numeroAdministratif(String numeroAdministratif) {
        this.numeroAdministratif = numeroAdministratif;
    }

    @Override
    public void realmSet$passageEnCaisse(boolean passageEnCaisse) {
        this.passageEnCaisse = passageEnCaisse;
    }

    /**
     * Each constant must match its Java field name exactly for query use; DATE_FIN_VALIDITE, for
     * example, is the name to pass when filtering or sorting on that date, such as keeping only
     * rows whose date is after the current date.
     */
    public interface Attributes {

        String CODE_PIN = "codePin";
        String DEVISE = "devise";
        String MONTANT = "montant";
        String NUMERO_ADMINISTRATIF = "numeroAdministratif";
        String DEVISE_AFFICHAGE = "deviseAffichage";
        String PASSAGE_EN_CAISSE = "passageEnCaisse";
        String BARCODE = "barcode";
        String DATE_ENVOI = "dateEnvoi";
        String DATE_FIN_VALIDITE = "dateFinValidite";
        String NUM_BON_UNIQUE = "numBonUnique";
    }

}
