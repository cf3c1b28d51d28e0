/*
 * Stores one receipt as a Realm object, with header values such as montantTicket, devise,
 * nbArticles and loyaltyPoints, plus a RealmList of AchatPivotV2DTODetail lines. The primary key
 * has no plain setter: setId builds it from storeId and receiptId, so those two must be filled in
 * first. The nested Attributes and Relationships interfaces hold the field names as string
 * constants that must match the declared fields exactly.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AchatPivotV2DTO extends RealmObject {

    /**
     * Realm enforces uniqueness on this key, so two receipts with the same storeId and receiptId
     * resolve to the same key value.
     */
    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }

    // The id is derived from the store id and the receipt id
    public void setId() {
        // Example: storeId "A12" and receiptId 3045 give "A12_3045". A null storeId yields
        // "null_3045" through string concatenation, and an unset receiptId yields a trailing "_0".
        // The values are read through the getters, which Realm-managed proxies also override.
        this.id = this.getStoreId()+"_"+this.getReceiptId();

    }

    /**
     * orderId is stored alongside the receipt but is not part of the composite id built by setId.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Each constant must equal its field name; renaming a field without updating the constant
     * leaves a query naming a field that no longer exists.
     */
    public interface Attributes {
        String ID = "id";
        String CHECKOUT_NUMBER = "checkoutNumber";
        String DATE_TICKET = "dateTicket";
        String DEVISE = "devise";
        String ECOMMERCE = "ecommerce";
        String HOTESSE_NUMBER = "hotesseNumber";
        String LOYALTY_POINTS = "loyaltyPoints";
        String MONTANT_TICKET = "montantTicket";
        String NB_ARTICLES = "nbArticles";
        String NUMERO_CARTE_CLUB = "numeroCarteClub";
        String RECEIPT_ID = "receiptId";
        String STORE_ID = "storeId";
        String TRANSACTION_ID = "transactionId";
        String ORDER_ID = "orderId";
    }

    private int checkoutNumber;
    private String dateTicket;
    private String devise;
    private boolean ecommerce;
    private int hotesseNumber;
    private int loyaltyPoints;
    private double montantTicket;
    private int nbArticles;
    private String numeroCarteClub;
    /**
     * receiptId and storeId feed setId; changing either one afterwards leaves id unchanged until
     * setId runs again.
     */
    private long receiptId;
    private String storeId;
    private long transactionId;
    /**
     * Holds the receipt's line items, one AchatPivotV2DTODetail each.
     */
    private RealmList<AchatPivotV2DTODetail> details;

    public int getCheckoutNumber() {
        return checkoutNumber;
    }

    public void setCheckoutNumber(int checkoutNumber) {
        this.checkoutNumber = checkoutNumber;
    }

    public String getDateTicket() {
        return dateTicket;
    }

    public void setDateTicket(String dateTicket) {
        this.dateTicket = dateTicket;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public boolean getEcommerce() {
        return ecommerce;
    }

    public void setEcommerce(boolean ecommerce) {
        this.ecommerce = ecommerce;
    }

    public int getHotesseNumber() {
        return hotesseNumber;
    }

    public void setHotesseNumber(int hotesseNumber) {
        this.hotesseNumber = hotesseNumber;
    }

    public int getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(int loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public double getMontantTicket() {
        return montantTicket;
    }

    public void setMontantTicket(double montantTicket) {
        this.montantTicket = montantTicket;
    }

    public int getNbArticles() {
        return nbArticles;
    }

    public void setNbArticles(int nbArticles) {
        this.nbArticles = nbArticles;
    }

    public String getNumeroCarteClub() {
        return numeroCarteClub;
    }

    public void setNumeroCarteClub(String numeroCarteClub) {
        this.numeroCarteClub = numeroCarteClub;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * DETAILS is kept out of Attributes because it names a link to other Realm objects rather than
     * a plain value.
     */
    public interface Relationships {
        String DETAILS = "details";
    }

    public RealmList<AchatPivotV2DTODetail> getDetails() {
        return details;
    }

    public void setDetails(RealmList<AchatPivotV2DTODetail> details) {
        this.details = details;
    }
}
