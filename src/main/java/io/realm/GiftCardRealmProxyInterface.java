/*
 * Declares Realm proxy accessor pairs for a gift card record: String identifiers and buyer
 * details, float balances, error state, an update stamp, image URLs and a linked list of Operation
 * objects. Each property has one getter and one matching setter, and the list property ties the
 * card to Operation records stored as their own Realm objects.
 */
package io.realm;

import com.dorrevan.android.decathlon.data.realm.Operation;

public interface GiftCardRealmProxyInterface {
    public String realmGet$barCode();
    public void realmSet$barCode(String value);
    public String realmGet$internetCode();
    public void realmSet$internetCode(String value);
    public String realmGet$numero();
    public void realmSet$numero(String value);
    public String realmGet$devise();
    public void realmSet$devise(String value);
    /**
     * Both balances are float, so they carry binary rounding, for example 0.1 is not stored
     * exactly.
     */
    public float realmGet$amount();
    public void realmSet$amount(float value);
    public float realmGet$initialAmount();
    public void realmSet$initialAmount(float value);
    public String realmGet$typeCard();
    public void realmSet$typeCard(String value);
    public String realmGet$typeSale();
    public void realmSet$typeSale(String value);
    public String realmGet$nameBuyer();
    public void realmSet$nameBuyer(String value);
    public String realmGet$surnameBuyer();
    public void realmSet$surnameBuyer(String value);
    public String realmGet$emailBuyer();
    public void realmSet$emailBuyer(String value);
    public int realmGet$errorCode();
    public void realmSet$errorCode(int value);
    public boolean realmGet$error();
    public void realmSet$error(boolean value);
    /**
     * Held as a raw long rather than a Date, so its unit and meaning come from whatever code
     * writes it.
     */
    public long realmGet$updated();
    public void realmSet$updated(long value);
    /**
     * The RealmList links this card to Operation objects; the setter takes a whole list, replacing
     * the set of linked operations rather than adding to it.
     */
    public RealmList<Operation>  realmGet$operations();
    public void realmSet$operations(RealmList<Operation> value);
    /**
     * The expiration date is a String, not a Date, so any parsing or comparison is left to
     * callers.
     */
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$urlThumb();
    public void realmSet$urlThumb(String value);
    public String realmGet$urlImageLarge();
    public void realmSet$urlImageLarge(String value);
}
