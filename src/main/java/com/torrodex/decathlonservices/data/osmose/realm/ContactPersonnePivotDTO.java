/*
 * Stores one set of contact details as a Realm object: telFixe and telPortable, each with its own
 * country code field, an email, and the boolean flags emailValide and telPortableValide. Public
 * getters and setters delegate to realmGet$ and realmSet$ accessors so that a Realm-managed proxy
 * can redirect them to the stored row. The class has no @PrimaryKey, so each instance copied into
 * Realm becomes a new row, and copying the same details twice stores two rows.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.ContactPersonnePivotDTORealmProxyInterface;
import io.realm.RealmObject;

/**
 * Extend realm objects.
 * It makes it easier to persist them in a realm database.
 * If a class extends RealmObject and other objects are added to the class, those first are also
 * persisted, so make sure all the relations exist.
 * If a relation does not exist and is needed then use @LinkingObjects
 * The class attributes needs getters and setters to be recognized by Realm.
 */

public class ContactPersonnePivotDTO extends RealmObject
        implements ContactPersonnePivotDTORealmProxyInterface {

    /**
     * The country code is held apart from telFixe, and nothing here checks that the two are set
     * together, so either can be null while the other is filled.
     */
    private String codePaysTelFixe;

    private String codePaysTelPortable;

    private String email;

    /**
     * Primitive booleans default to false and can never be null, so an unset flag reads the same
     * as an explicit false.
     */
    private boolean emailValide;

    private String telFixe;

    private String telPortable;

    /**
     * Only email and telPortable carry a validity flag; telFixe has none.
     */
    private boolean telPortableValide;

    public String getCodePaysTelFixe() {
        return realmGet$codePaysTelFixe();
    }

    public void setCodePaysTelFixe(String codePaysTelFixe) {
        realmSet$codePaysTelFixe(codePaysTelFixe);
    }

    public String getCodePaysTelPortable() {
        return realmGet$codePaysTelPortable();
    }

    public void setCodePaysTelPortable(String codePaysTelPortable) {
        realmSet$codePaysTelPortable(codePaysTelPortable);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public boolean getEmailValide() {
        return realmGet$emailValide();
    }

    public void setEmailValide(boolean emailValide) {
        realmSet$emailValide(emailValide);
    }

    public String getTelFixe() {
        return realmGet$telFixe();
    }

    public void setTelFixe(String telFixe) {
        realmSet$telFixe(telFixe);
    }

    public String getTelPortable() {
        return realmGet$telPortable();
    }

    public void setTelPortable(String telPortable) {
        realmSet$telPortable(telPortable);
    }

    public boolean getTelPortableValide() {
        return realmGet$telPortableValide();
    }

    public void setTelPortableValide(boolean telPortableValide) {
        realmSet$telPortableValide(telPortableValide);
    }

    /**
     * Realm-managed proxies override these accessors to read and write the database row; on an
     * unmanaged instance they just use the fields, with no format check on the email or phone
     * values.
     */
    @Override
    public String realmGet$codePaysTelFixe() {
        return this.codePaysTelFixe;
    }

    @Override
    public String realmGet$codePaysTelPortable() {
        return this.codePaysTelPortable;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public boolean realmGet$emailValide() {
        return this.emailValide;
    }

    @Override
    public String realmGet$telFixe() {
        return this.telFixe;
    }

    @Override
    public String realmGet$telPortable() {
        return this.telPortable;
    }

    @Override
    public boolean realmGet$telPortableValide() {
        return this.telPortableValide;
    }

    @Override
    public void realmSet$codePaysTelFixe(String codePaysTelFixe) {
        this.codePaysTelFixe = codePaysTelFixe;
    }

    @Override
    public void realmSet$codePaysTelPortable(String codePaysTelPortable) {
        this.codePaysTelPortable = codePaysTelPortable;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$emailValide(boolean emailValide) {
        this.emailValide = emailValide;
    }

    @Override
    public void realmSet$telFixe(String telFixe) {
        this.telFixe = telFixe;
    }

    @Override
    public void realmSet$telPortable(String telPortable) {
        this.telPortable = telPortable;
    }

    @Override
    public void realmSet$telPortableValide(boolean telPortableValide) {
        this.telPortableValide = telPortableValide;
    }

    /**
     * Each constant must match its Java field name exactly for use in queries; EMAIL_VALIDE and
     * TEL_PORTABLE_VALIDE are the names to filter on when selecting rows by those flags.
     */
    public interface Attributes {

        String TEL_FIXE = "telFixe";
        String TEL_PORTABLE_VALIDE = "telPortableValide";
        String CODE_PAYS_TEL_PORTABLE = "codePaysTelPortable";
        String TEL_PORTABLE = "telPortable";
        String CODE_PAYS_TEL_FIXE = "codePaysTelFixe";
        String EMAIL_VALIDE = "emailValide";
        String EMAIL = "email";
    }

}
