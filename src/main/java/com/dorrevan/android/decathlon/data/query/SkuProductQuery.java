package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The type Sku product query.
 */
public class SkuProductQuery {

    private SkuProductQuery() {
        //Hide the default constructor
    }

    /**
     * Find all results.
     *
     * @param objRealm the obj realm
     * @return the results
     */
    public static RealmResults<SkuProduct> findAll(Realm objRealm) {
        return objRealm.where(SkuProduct.class).findAll();
    }

    /**
     * Find first by id sku product.
     *
     * @param objRealm the obj realm
     * @param iId      the i id
     * @return the sku product
     */
    public static SkuProduct findFirstById(Realm objRealm, long iId) {
        // Returns null when no SkuProduct has this skuId. The id is compared as a long.
        return objRealm.where(SkuProduct.class)
                .equalTo("skuId", iId)
                .findFirst();
    }
}
