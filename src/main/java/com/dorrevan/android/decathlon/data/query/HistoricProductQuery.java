/*
 * Lists viewed products from Realm as live results, newest consultationDate first; the private
 * constructor keeps the class from being instantiated.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class HistoricProductQuery {

    public static RealmResults<HistoricProduct> findAll(Realm realm) {
        return realm.where(HistoricProduct.class).findAllSorted("consultationDate", Sort.DESCENDING);
    }

    private HistoricProductQuery() {
        // Private
    }
}
