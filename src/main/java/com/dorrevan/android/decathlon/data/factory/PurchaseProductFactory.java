/*
 * Builds the list of products a user has bought from purchase tickets. Each valid sku in a
 * ticket's detail lines gets one shared SkuProduct and one PurchaseProduct row; both are created
 * once, and later tickets only update the ticket date. The file also toggles a purchase product's
 * archived flag.
 */
package com.dorrevan.android.decathlon.data.factory;

import android.text.TextUtils;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.PurchaseProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseProductFactory {

    private PurchaseProductFactory() {
    }


    /**
     * Returns each distinct accepted sku id once, in no fixed order. The Realm is closed even when
     * the transaction throws.
     */
    public static List<String> copyToRealmOrUpdate(final RealmList<AchatPivotV2DTO> tickets) {
        final Set<String> skuIds = new HashSet<>();
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (AchatPivotV2DTO ticket : tickets) {

                    RealmList<AchatPivotV2DTODetail> details = ticket.getDetails();
                    for (AchatPivotV2DTODetail detail : details) {

                        String skuId = detail.getArticle();
                        String date = ticket.getDateTicket();
                        // Accepts only non-empty, all-digit ids other than "0": "12A", "" and "0"
                        // are all skipped.
                        if (!TextUtils.isEmpty(skuId) && TextUtils.isDigitsOnly(skuId)
                                && !skuId.equals(String.valueOf(0))) {
                            skuIds.add(skuId);
                            copyToRealmOrUpdate(realm, Long.parseLong(skuId), date, detail);
                        }
                    }
                }
            }
        });
        } finally {
            realm.close();
        }
        return new ArrayList<>(skuIds);
    }

    /**
     * Flips the flag, so calling it twice restores the original value. The change is upserted by
     * primary key.
     */
    public static void archiveProduct(final PurchaseProduct product) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                product.setArchived(!product.getArchived());
                realm.copyToRealmOrUpdate(product);
            }
        });
        realm.close();
    }

    /**
     * Must run inside the caller's transaction. Brand, label and picture come from the detail line
     * that first created the SkuProduct and are not refreshed later. The ticket date is
     * overwritten on every call, so a sku seen in ticket A and then ticket B ends with B's date.
     */
    private static void copyToRealmOrUpdate(Realm realm, long skuId, String date, AchatPivotV2DTODetail detail) {
        SkuProduct skuproduct = SkuProductQuery.findFirstById(realm, skuId);
        if (skuproduct == null) {
            skuproduct = realm.createObject(SkuProduct.class);
            skuproduct.setSkuId(skuId);
            skuproduct.setBrand(detail.getLibelleMarque());
            skuproduct.setProductLabel(detail.getLibelle());
            skuproduct.setPicture(detail.getUrlImageMedium());
        }

        PurchaseProduct purchaseProduct = PurchaseProductQuery.findFirstById(realm, skuId);

        if (purchaseProduct == null) {
            purchaseProduct = realm.createObject(PurchaseProduct.class);
            purchaseProduct.setSkuId(skuId);
            purchaseProduct.setArchived(false);
            purchaseProduct.setSkuProduct(skuproduct);

        }

        purchaseProduct.setDateTicket(date);

    }

}
