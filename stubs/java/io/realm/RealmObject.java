/*
 * Stand-in for Realm's RealmObject (Realm Java 1.x-2.x). A stored model is the model instance itself:
 * these transient marks tell which in-memory store holds it and whether it was deleted since.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient ObjectStore mStore;
    transient boolean mDeleted;

    /**
     * Removes this stored object from its Realm; links to it read null, lists drop it, at commit.
     */
    public final void deleteFromRealm() {
        if (mStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        mStore.checkInTransaction();
        mStore.remove(this);
    }
}
