/*
 * Declares realmGet$ and realmSet$ accessor pairs for the stored fields of an AchatPivotV2DTO
 * record. Most pairs carry scalar values. The details pair carries a RealmList of
 * AchatPivotV2DTODetail, whose own accessors are declared by
 * AchatPivotV2DTODetailRealmProxyInterface, so one record links to many detail entries.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;

public interface AchatPivotV2DTORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);

    /**
     * receiptId and transactionId are primitive long, so null cannot pass through these pairs.
     */
    public long realmGet$receiptId();
    public void realmSet$receiptId(long value);

    public long realmGet$transactionId();
    public void realmSet$transactionId(long value);

    public int realmGet$checkoutNumber();
    public void realmSet$checkoutNumber(int value);

    public int realmGet$hotesseNumber();
    public void realmSet$hotesseNumber(int value);

    public String realmGet$numeroCarteClub();
    public void realmSet$numeroCarteClub(String value);

    public double realmGet$montantTicket();
    public void realmSet$montantTicket(double value);

    public String realmGet$devise();
    public void realmSet$devise(String value);

    /**
     * dateTicket is exchanged as a String, not a Date, so no date conversion happens through this
     * pair.
     */
    public String realmGet$dateTicket();
    public void realmSet$dateTicket(String value);

    public boolean realmGet$ecommerce();
    public void realmSet$ecommerce(boolean value);

    public int realmGet$nbArticles();
    public void realmSet$nbArticles(int value);

    public String realmGet$storeId();
    public void realmSet$storeId(String value);

    public int realmGet$loyaltyPoints();
    public void realmSet$loyaltyPoints(int value);

    public String realmGet$orderId();
    public void realmSet$orderId(String value);

    /**
     * Getting and setting details works on the whole RealmList of AchatPivotV2DTODetail at once,
     * not on single entries.
     */
    public RealmList<AchatPivotV2DTODetail> realmGet$details();
    public void realmSet$details(RealmList<AchatPivotV2DTODetail> value);

}
