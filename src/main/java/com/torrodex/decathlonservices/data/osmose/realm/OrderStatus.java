/*
 * Persists one status entry of an order in Realm: a status id and label, a date held as a string
 * and a delivery date held as a Date.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import java.util.Date;

@SuppressWarnings("unused")
public class OrderStatus extends RealmObject {
    /**
     * Only deliveryDate is a Date, so it is the one field here that Realm can compare or sort
     * chronologically, while date sorts as plain text.
     */
    private String date;
    private Date deliveryDate;
    private String orderStatusId;
    private String orderStatusLabel;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getDeliveryDate() {
        return this.deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getOrderStatusId() {
        return this.orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getOrderStatusLabel() {
        return this.orderStatusLabel;
    }

    public void setOrderStatusLabel(String orderStatusLabel) {
        this.orderStatusLabel = orderStatusLabel;
    }

    public interface Attributes {
        String DATE = "date";
        String ORDER_STATUS_ID = "orderStatusId";
        String ORDER_STATUS_LABEL = "orderStatusLabel";
    }
}
