/*
 * Applies a store-list delta in one transaction. The returned stores are upserted by primary key,
 * then each id in deletes is removed if it is stored; unknown ids are ignored.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.data.query.StoresQuery;

import io.realm.Realm;

public class StoresFactory {

    private StoresFactory() {}

    public static void copyToRealmOrUpdate(final StoreData storeData) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Upserting before deleting means an id that appears in both lists ends up
                // deleted.
                realm.copyToRealmOrUpdate(storeData.stores);
                for (int id : storeData.deletes) {
                    Store store = StoresQuery.findStoreById(realm, id);
                    if (store != null) {
                        store.deleteFromRealm();
                    }
                }
                }
        });
        realm.close();
    }

}
