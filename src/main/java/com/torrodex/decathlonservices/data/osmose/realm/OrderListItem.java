/*
 * Persists the summary of one order in Realm, keyed by orderId: order and delivery dates, a
 * status, a numeric total and a secure string, with the field names in Attributes for queries.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class OrderListItem extends RealmObject {
    private Date deliveryDate;
    private Date orderDate;
    /**
     * Realm keeps this primary key unique, and an insert-or-update with an orderId that is already
     * stored overwrites that order instead of adding a second row.
     */
    @PrimaryKey
    private String orderId;
    private String secure;
    private String status;
    /**
     * Unlike the string prices of OrderItem, the total is a double, so it can be summed or
     * range-queried directly.
     */
    private double total;

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSecure() {
        return secure;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public interface Attributes {
        String DELIVERY_DATE = "deliveryDate";
        String ORDER_DATE = "orderDate";
        String ORDER_ID = "orderId";
        String SECURE = "secure";
        String STATUS = "status";
        String TOTAL = "total";
    }
}
