/*
 * Returns the first stored AdressePivotDTO from the given Realm, or null if none exists; the class
 * holds only static helpers.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.AdressePivotDTO;

import io.realm.Realm;

public class AdressePivotDTOQuery {

    public static AdressePivotDTO findFirst(Realm realm) {
        return realm.where(AdressePivotDTO.class).findFirst();
    }

    private AdressePivotDTOQuery() {
        //Prevent instantiation
    }
}
