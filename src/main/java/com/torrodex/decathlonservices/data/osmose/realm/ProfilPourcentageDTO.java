/*
 * Persists a single long id in Realm, with its field name in Attributes, and declares no primary
 * key.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

public class ProfilPourcentageDTO extends RealmObject {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public interface Attributes {
        String ID = "id";
    }
}
