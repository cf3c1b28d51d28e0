/*
 * Declares Realm proxy accessor pairs for contact details: String values for an email and two
 * phone numbers with their country codes, plus boolean flags stored next to some of them.
 */
package io.realm;

public interface ContactPersonnePivotDTORealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * A primitive boolean cannot be null, so this flag always reads as true or false even when the
     * email itself is null.
     */
    public boolean realmGet$emailValide();
    public void realmSet$emailValide(boolean value);
    public String realmGet$telPortable();
    public void realmSet$telPortable(String value);
    public boolean realmGet$telPortableValide();
    public void realmSet$telPortableValide(boolean value);
    public String realmGet$telFixe();
    public void realmSet$telFixe(String value);
    public String realmGet$codePaysTelPortable();
    public void realmSet$codePaysTelPortable(String value);
    public String realmGet$codePaysTelFixe();
    public void realmSet$codePaysTelFixe(String value);
}
