package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Purchase product query.
 */
public class PurchaseProductQuery {

    private PurchaseProductQuery() {
        //Hide the default constructor
    }

    /**
     * Find first by id purchase product.
     *
     * @param objRealm the obj realm
     * @param lSkuId   the l sku id
     * @return the purchase product
     */
    public static PurchaseProduct findFirstById(Realm objRealm, long lSkuId) {
        return objRealm.where(PurchaseProduct.class).equalTo("skuId", lSkuId).findFirst();
    }

    /**
     * Find all results.
     *
     * @param objRealm the obj realm
     * @return the results
     */
    public static RealmResults<PurchaseProduct> findAll(Realm objRealm) {
        return objRealm.where(PurchaseProduct.class).findAll();
    }

    /**
     * Products with archived false, newest dateTicket first; findAllArchived is the same query
     * with archived true.
     */
    public static RealmResults<PurchaseProduct> findAllUnarchived(Realm objRealm) {
        return objRealm.where(PurchaseProduct.class)
                .equalTo("archived", false)
                .findAllSorted("dateTicket", Sort.DESCENDING);
    }

    public static RealmResults<PurchaseProduct> findAllArchived(Realm objRealm) {
        return objRealm.where(PurchaseProduct.class)
                .equalTo("archived", true)
                .findAllSorted("dateTicket", Sort.DESCENDING);
    }

    /**
     * Opens its own default Realm and closes it after the ids are copied into plain strings, so
     * the returned list stays usable once the Realm is closed.
     */
    public static List<String> getAllSkuIds(){
        List<String> skuIds = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PurchaseProduct> purchaseProducts = findAll(realm);

        for(PurchaseProduct purchaseProduct : purchaseProducts){
            skuIds.add(String.valueOf(purchaseProduct.getSkuId()));
        }

        realm.close();

        return skuIds;
    }

    /**
     * Precondition: a PurchaseProduct with this skuId and a linked SkuProduct must exist.
     * findFirst returns null otherwise, and the chained getter then throws.
     */
    public static String getSkuProductImageUrl(Realm objRealm, long lSkuId){
        return objRealm.where(PurchaseProduct.class).equalTo("skuId", lSkuId).findFirst().getSkuProduct().getPicture();
    }
}
