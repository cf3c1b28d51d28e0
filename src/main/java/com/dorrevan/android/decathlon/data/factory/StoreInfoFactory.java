/*
 * Replaces the single stored store description. One transaction empties the store info table and
 * every table of its nested parts, then copies in the new StoreInfo with its children.
 */
package com.dorrevan.android.decathlon.data.factory;

import com.torrodex.decathlonservices.data.osmose.realm.NationalEvent;
import com.torrodex.decathlonservices.data.osmose.realm.NationalEventDetail;
import com.torrodex.decathlonservices.data.osmose.realm.Schedule;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEvent;
import com.torrodex.decathlonservices.data.osmose.realm.StoreEventDetail;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.StoreService;
import com.torrodex.decathlonservices.data.osmose.realm.Welcome;

import io.realm.Realm;

public class StoreInfoFactory {

    private StoreInfoFactory() {
    }


    public static void copyToRealm(final StoreInfo storeInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Child tables are cleared too, because deleting StoreInfo rows alone would leave
                // orphaned welcome, service, event and schedule rows. A null storeInfo leaves all
                // these tables empty.
                clearStoreInfo(realm);
                if (storeInfo != null) {
                    realm.copyToRealm(storeInfo);
                }
            }
        });
        realm.close();
    }



    private static void clearStoreInfo(Realm realm) {
        realm.delete(Welcome.class);
        realm.delete(StoreService.class);
        realm.delete(StoreEventDetail.class);
        realm.delete(StoreEvent.class);
        realm.delete(NationalEventDetail.class);
        realm.delete(NationalEvent.class);
        realm.delete(Schedule.class);
        realm.delete(StoreInfo.class);
    }
}
