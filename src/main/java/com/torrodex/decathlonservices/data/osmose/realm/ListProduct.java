/*
 * Realm object holding a single list relationship to OrderItem objects, with that field's name
 * exposed as a constant.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ListProduct extends RealmObject {

    @Getter
    @Setter
    private RealmList<OrderItem> orderItems;


    public interface Relationships {
        String ORDER_ITEMS = "orderItems";
    }

}
