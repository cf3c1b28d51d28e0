/*
 * Stores one Realm-persisted record with two long numbers, a type string and an int type code.
 * Each public getter and setter only forwards to the matching realmGet$/realmSet$ accessor, and
 * only those accessors touch the private fields. Realm needs this split because a managed proxy
 * subclass overrides the accessors to read and write the stored row instead of the fields. The
 * Attributes constants give the field names as strings.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.TiersCreateurPivotDTORealmProxyInterface;

public class TiersCreateurPivotDTO extends RealmObject implements TiersCreateurPivotDTORealmProxyInterface {
    private long numTiers;
    private long sousNumTiers;
    private String type;
    private int typeTiers;

    /**
     * Reads through realmGet$numTiers rather than the field, so a managed instance returns the
     * value held in the database; reading numTiers directly would bypass the stored row.
     */
    public long getNumTiers() {
        return realmGet$numTiers();
    }

    public void setNumTiers(long numTiers) {
        realmSet$numTiers(numTiers);
    }

    public long getSousNumTiers() {
        return realmGet$sousNumTiers();
    }

    public void setSousNumTiers(long sousNumTiers) {
        realmSet$sousNumTiers(sousNumTiers);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getTypeTiers() {
        return realmGet$typeTiers();
    }

    public void setTypeTiers(int typeTiers) {
        realmSet$typeTiers(typeTiers);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the fields, and
     * each one simply returns or assigns.
     */
    @Override
    public long realmGet$numTiers() {
        return numTiers;
    }

    @Override
    public long realmGet$sousNumTiers() {
        return sousNumTiers;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$typeTiers() {
        return typeTiers;
    }

    @Override
    public void realmSet$numTiers(long value) {
        numTiers = value;
    }

    @Override
    public void realmSet$sousNumTiers(long value) {
        sousNumTiers = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public void realmSet$typeTiers(int value) {
        typeTiers = value;
    }

    /**
     * Each constant must equal its declared field name exactly, so renaming a field needs the same
     * change here.
     */
    public interface Attributes {
        String NUM_TIERS = "numTiers";
        String SOUS_NUM_TIERS = "sousNumTiers";
        String TYPE = "type";
        String TYPE_TIERS = "typeTiers";
    }
}
