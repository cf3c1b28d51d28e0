package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

import io.realm.Realm;

/**
 * Writes the history of consulted products.
 */
public class HistoricProductFactory {

    private HistoricProductFactory() {
    }

    /**
     * Opens and closes its own default Realm. The product id is the primary key, so consulting a
     * product again replaces its row with the new consultation date.
     */
    public static void copyToRealm(final HistoricProduct historicProduct) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(historicProduct);
            }
        });
        realm.close();
    }

    /**
     * Deletes every history row in the caller's Realm, which the caller keeps and closes.
     */
    public static void deleteHistory(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(HistoricProduct.class);
            }
        });
    }
}
