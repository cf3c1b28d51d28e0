/*
 * Declares Realm proxy accessor pairs for a loyalty record: int point values and card numbers, a
 * String card number, a Date and several boolean flags.
 */
package io.realm;

import java.util.Date;

public interface InfoFidelitePivotDTORealmProxyInterface {
    public int realmGet$baremePoint();
    public void realmSet$baremePoint(int value);
    /**
     * Here the card number is a String, while numeroVisuelCarte below is an int.
     */
    public String realmGet$numeroCarte();
    public void realmSet$numeroCarte(String value);
    /**
     * The Date is passed by reference, so changes made to it after reading are not isolated from
     * the caller.
     */
    public Date realmGet$dateAdhesion();
    public void realmSet$dateAdhesion(Date value);
    /**
     * All boolean flags here are primitives, so none can signal a missing value; an unset flag
     * reads false.
     */
    public boolean realmGet$estAbonneFidelite();
    public void realmSet$estAbonneFidelite(boolean value);
    public int realmGet$soldePoint();
    public void realmSet$soldePoint(int value);
    public boolean realmGet$possedeCompteDecathlon();
    public void realmSet$possedeCompteDecathlon(boolean value);
    public int realmGet$numeroVisuelCarte();
    public void realmSet$numeroVisuelCarte(int value);
    public boolean realmGet$estAncienAbonneFidelite();
    public void realmSet$estAncienAbonneFidelite(boolean value);
    public boolean realmGet$alsolia();
    public void realmSet$alsolia(boolean value);
}
