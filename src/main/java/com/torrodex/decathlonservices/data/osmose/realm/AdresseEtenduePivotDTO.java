/*
 * Realm object holding only a long id, whose field name is also exposed as Attributes.ID.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

public class AdresseEtenduePivotDTO extends RealmObject {

    public interface Attributes {
        String ID = "id";
    }

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
