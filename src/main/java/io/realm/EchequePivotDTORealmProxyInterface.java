/*
 * Declares Realm proxy accessor pairs for one record mixing two Date fields, int counters, String
 * codes and a boolean, each exposed as a get and set method pair.
 */
package io.realm;

import java.util.Date;

public interface EchequePivotDTORealmProxyInterface {
    /**
     * Dates cross this interface as java.util.Date objects, which are mutable, so a caller holding
     * one can change it after reading or setting.
     */
    public Date realmGet$dateFinValidite();
    public void realmSet$dateFinValidite(Date value);
    public Date realmGet$dateEnvoi();
    public void realmSet$dateEnvoi(Date value);
    /**
     * As an int primitive this value can never be null; an unset one has no way to differ from a
     * real number.
     */
    public int realmGet$numBonUnique();
    public void realmSet$numBonUnique(int value);
    public String realmGet$devise();
    public void realmSet$devise(String value);
    /**
     * The amount is an int here, so only whole units can be stored, unlike the float amounts in
     * the gift card interface.
     */
    public int realmGet$montant();
    public void realmSet$montant(int value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public String realmGet$numeroAdministratif();
    public void realmSet$numeroAdministratif(String value);
    public boolean realmGet$passageEnCaisse();
    public void realmSet$passageEnCaisse(boolean value);
    public String realmGet$deviseAffichage();
    public void realmSet$deviseAffichage(String value);
    public String realmGet$codePin();
    public void realmSet$codePin(String value);
}
