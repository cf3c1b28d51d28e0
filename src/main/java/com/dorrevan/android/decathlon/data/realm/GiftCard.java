/*
 * Realm-persisted record of one gift card, identified by its number as the primary key, holding
 * the balance and starting amount, buyer details, image URLs, currency, expiry, codes, a list of
 * linked Operation records, an error flag and code, and an update stamp. The accessors only read
 * and write the fields and apply no checks or conversions. The nested Attributes interface gives
 * string constants equal to field names, so queries can refer to fields without typing the names
 * by hand.
 */
package com.dorrevan.android.decathlon.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class GiftCard extends RealmObject {

    /**
     * Realm enforces this key as unique, so two cards with the same numero cannot both be stored
     * as separate objects.
     */
    @PrimaryKey
    String numero;
    float amount;
    int id;
    String nameBuyer;
    String surnameBuyer;
    String emailBuyer;
    String typeSale;
    String urlImageLarge;
    String urlThumb;
    String devise;
    String expirationDate;
    String internetCode;
    /**
     * Link to Operation objects held by Realm, so the card's history is stored with it rather than
     * copied as plain values.
     */
    RealmList<Operation> operations;
    /**
     * Kept apart from amount, so the starting value is still known after the current balance has
     * changed.
     */
    float initialAmount;
    String typeCard;
    String barCode;
    /**
     * error and errorCode are set independently, and nothing here keeps them consistent with each
     * other.
     */
    boolean error;
    int errorCode;
    /**
     * Holds whatever long the caller passes, and no unit or clock is applied in this class.
     */
    long updated;

    /**
     * The RealmList is exposed through the plain List type, while the setter still requires a
     * RealmList.
     */
    public List<Operation> getOperations() {
        return operations;
    }

    public void setOperations(RealmList<Operation> operations) {
        this.operations = operations;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameBuyer() {
        return nameBuyer;
    }

    public void setExpirationDate(String dateString) {
        expirationDate = dateString;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getInternetCode() {
        return internetCode;
    }

    public void setInternetCode(String internetCode) {
        this.internetCode = internetCode;
    }

    public void setNameBuyer(String nameBuyer) {
        this.nameBuyer = nameBuyer;
    }

    public String getSurnameBuyer() {
        return surnameBuyer;
    }

    public void setSurnameBuyer(String surnameBuyer) {
        this.surnameBuyer = surnameBuyer;
    }

    public String getEmailBuyer() {
        return emailBuyer;
    }

    public void setEmailBuyer(String emailBuyer) {
        this.emailBuyer = emailBuyer;
    }

    public String getUrlImageLarge() {
        return urlImageLarge;
    }

    public void setUrlImageLarge(String urlImageLarge) {
        this.urlImageLarge = urlImageLarge;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(float initialAmount) {
        this.initialAmount = initialAmount;
    }

    public String getDevise() {
        return devise;
    }

    /**
     * Returns the same raw value as getDevise, with no formatting.
     */
    public String getDeviseString() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getTypeSale() {
        return typeSale;
    }

    public void setTypeSale(String typeSale) {
        this.typeSale = typeSale;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getTypeCard() {
        return typeCard;
    }

    public void setTypeCard(String typeCard) {
        this.typeCard = typeCard;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public long getUpdated() {
        return updated;
    }

    /**
     * Database attribute description.
     */
    public interface Attributes {
        /**
         * Each value must equal its field name letter for letter, because Realm resolves query
         * fields by name at runtime; renaming a field without renaming its constant breaks those
         * queries.
         */
        String NUMERO = "numero";
        String AMOUNT = "amount";
        String INITIAL_AMOUNT = "initialAmount";
        String ID = "id";
        String NAME_BUYER = "nameBuyer";
        String SURNAME_BUYER = "surnameBuyer";
        String EMAIL_BUYER = "emailBuyer";
        String TYPE_SALE = "typeSale";
        String URL_IMAGE_LARGE = "urlImageLarge";
        String URL_THUMB = "urlThumb";
        String DEVISE = "devise";
        String EXPIRATION_DATE = "expirationDate";
        String INTERNET_CODE = "internetCode";
        String BAR_CODE = "barCode";
        String TYPE_CARD = "typeCard";
        String UPDATED = "updated";
    }

}
