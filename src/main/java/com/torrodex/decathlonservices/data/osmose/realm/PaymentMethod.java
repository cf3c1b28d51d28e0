/*
 * Persists one payment on an order in Realm: a method label and the amount paid by that method,
 * with the field names repeated in Attributes for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class PaymentMethod extends RealmObject {
    /**
     * The amount is a string, so parse it before adding amounts up.
     */
    private String amount;
    private String labelPaymentMethod;

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLabelPaymentMethod() {
        return this.labelPaymentMethod;
    }

    public void setLabelPaymentMethod(String labelPaymentMethod) {
        this.labelPaymentMethod = labelPaymentMethod;
    }

    public interface Attributes {
        String AMOUNT = "amount";
        String LABEL_PAYMENT_METHOD = "labelPaymentMethod";
    }
}
