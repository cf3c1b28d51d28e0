/*
 * Realm model for one entry in a gift card's history: a store, a date kept as text, an amount and
 * a currency. It has no primary key and is reached through the operations list of GiftCard.
 */
package com.dorrevan.android.decathlon.data.realm;

import io.realm.RealmObject;

/**
 * Realm operations object
 */
public class Operation extends RealmObject {
    String store;
    String date;
    float amount;
    String currency;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
