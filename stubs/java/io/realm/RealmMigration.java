/* Stand-in for Realm's RealmMigration (Realm Java 1.x-2.x). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
