package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.ConfigRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Extend realm objects.
 * It makes it easier to persist them in a realm database.
 * If a class extends RealmObject and other objects are added to the class, those first are also
 * persisted, so make sure all the relations exist.
 * If a relation does not exist and is needed then use @LinkingObjects
 * The class attributes needs getters and setters to be recognized by Realm.
 */

public class Config extends RealmObject implements ConfigRealmProxyInterface {

    /**
     * Key/value row with no primary key, so two rows may share a key. A query on KEY can return
     * several.
     */
    private String key;

    private String value;

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    /**
     * These strings must equal the field names above, or queries built from them match nothing.
     */
    public interface Attributes {

        String VALUE = "value";
        String KEY = "key";
    }

}
