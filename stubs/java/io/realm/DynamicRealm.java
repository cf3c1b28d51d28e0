/* Stand-in for Realm's DynamicRealm (Realm Java 1.x-2.x): only named by RealmMigration; the in-memory store never migrates. */
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
