/*
 * Upserts a gift card by primary key in the caller's Realm within its own transaction; the caller
 * owns and closes that Realm.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.dorrevan.android.decathlon.data.realm.GiftCard;

import io.realm.Realm;

public class GiftCardFactory {

    public static void copyToRealm(Realm realm, final GiftCard giftCard) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(giftCard);
            }
        });
    }

}
