/*
 * Reads, counts and deletes gift cards stored in Realm, matching cards by their numero field.
 */
package com.dorrevan.android.decathlon.data.query;

import com.dorrevan.android.decathlon.data.realm.GiftCard;

import io.realm.Realm;
import io.realm.RealmResults;

public class GiftCardQuery {

    public static RealmResults<GiftCard> findAll(Realm realm) {
        return realm.where(GiftCard.class).findAll();
    }

    public static float findAllAmount(Realm realm) {
        // Realm sums the amount column across all cards; with no cards the sum is zero, and the
        // float conversion may round large totals.
        return realm.where(GiftCard.class).sum("amount").floatValue();
    }

    public static long findCardNumber(Realm realm) {
        return realm.where(GiftCard.class).count();
    }

    public static boolean cardExists(Realm realm, String cardNumber) {
        return realm.where(GiftCard.class).equalTo("numero", cardNumber).findFirst() != null;
    }

    /**
     * Returns only the first card with this number, while findCardResult returns every match as
     * live results.
     */
    public static GiftCard findCard(Realm realm, String cardNumber) {
        return realm.where(GiftCard.class).equalTo("numero", cardNumber).findFirst();
    }

    public static RealmResults<GiftCard> findCardResult(Realm realm, final String cardNumber) {
        return realm.where(GiftCard.class).equalTo("numero", cardNumber).findAll();
    }

    /**
     * Runs synchronously in its own transaction, which commits on return or is cancelled if
     * execute throws; it must not be called while this Realm already has a transaction open.
     */
    public static void deleteForNumber(Realm realm, final String cardNumber) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                // The lookup uses the transaction's Realm instance; a missing card makes this a
                // no-op, and only the first match is deleted.
                GiftCard card = GiftCardQuery.findCard(realm, cardNumber);
                if (card != null) {
                    card.deleteFromRealm();
                }
            }
        });
    }
}
