/*
 * Realm object wrapping a single list relationship to PaymentMethod objects, with that field's
 * name also given as a constant.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ListPaymentMethod extends RealmObject {

    @Getter
    @Setter
    private RealmList<PaymentMethod> paymentMethods;


    public interface Relationships {
        String PAYMENT_METHODS = "paymentMethods";
    }

}
