/* Stand-in for Realm's RealmModel (Realm Java 1.x-2.x): the marker of the classes the store keeps. */
package io.realm;

public interface RealmModel {
}
