/*
 * Static Realm lookups for AchatPivotV2DTO rows: either all rows, or the first row whose orderId
 * equals the given value, which is null when none matches. The private constructor keeps the class
 * static-only.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;

import io.realm.Realm;
import io.realm.RealmResults;

public class AchatPivotV2DTOQuery {

    public static RealmResults<AchatPivotV2DTO> findAll(Realm realm) {
        return realm.where(AchatPivotV2DTO.class).findAll();
    }

    public static AchatPivotV2DTO findById(Realm realm, String orderId) {
        return realm.where(AchatPivotV2DTO.class).equalTo("orderId", orderId).findFirst();
    }

    private AchatPivotV2DTOQuery() {
        //Prevent instantiation
    }
}
