/*
 * Declares Realm proxy accessor pairs for a person's identity record: int codes for several kinds
 * of type, String names and identifiers, and one Date. Each property is read and written only
 * through its own getter and setter pair.
 */
package io.realm;

import java.util.Date;

public interface IdentitePersonnePivotDTORealmProxyInterface {
    /**
     * These type and code values are plain ints, so the interface puts no limit on their range;
     * valid codes are decided elsewhere.
     */
    public int realmGet$typeCollectivite();
    public void realmSet$typeCollectivite(int value);
    public int realmGet$typeMember();
    public void realmSet$typeMember(int value);
    public String realmGet$raisonSociale();
    public void realmSet$raisonSociale(String value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$prenom();
    public void realmSet$prenom(String value);
    /**
     * A second name field kept apart from nom, each with its own accessors.
     */
    public String realmGet$nom2();
    public void realmSet$nom2(String value);
    public String realmGet$prefix();
    public void realmSet$prefix(String value);
    public int realmGet$typePersonne();
    public void realmSet$typePersonne(int value);
    public int realmGet$codeCivilite();
    public void realmSet$codeCivilite(int value);
    public String realmGet$identifiantNational();
    public void realmSet$identifiantNational(String value);
    public String realmGet$typeIdentifiantNational();
    public void realmSet$typeIdentifiantNational(String value);
    public String realmGet$codeSexe();
    public void realmSet$codeSexe(String value);
    /**
     * This date is a Date, while dateCreation below is a String, so the two cannot be compared
     * without converting one of them.
     */
    public Date realmGet$dateNaissance();
    public void realmSet$dateNaissance(Date value);
    public String realmGet$langueCommunication();
    public void realmSet$langueCommunication(String value);
    public String realmGet$numeroRegistre();
    public void realmSet$numeroRegistre(String value);
    public String realmGet$numeroTVA();
    public void realmSet$numeroTVA(String value);
    public String realmGet$numeroCarte();
    public void realmSet$numeroCarte(String value);
    /**
     * The identifier is a String, not a number, so leading zeros or letters survive as written.
     */
    public String realmGet$idPersonne();
    public void realmSet$idPersonne(String value);
    public String realmGet$dateCreation();
    public void realmSet$dateCreation(String value);
}
