package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;

import io.realm.Realm;

/**
 * The type Order details query.
 */
public class OrderDetailsQuery {

    private OrderDetailsQuery() {
        //Hide the default constructor
    }

    /**
     * Find first order details.
     *
     * @param objRealm      the obj realm
     * @param strInvoiceRef the str invoice ref
     * @return the order details
     */
    public static OrderDetails findFirst(Realm objRealm, String strInvoiceRef) {
        // Matches the invoice reference against the id field. Returns null when no row has that
        // id.
        return objRealm.where(OrderDetails.class).equalTo("id", strInvoiceRef).findFirst();
    }
}
