/*
 * Keeps a Realm-persisted record with the same four fields as TiersCreateurPivotDTO, two long
 * numbers, a type string and an int type code. As a separate RealmObject subclass it is stored
 * apart from that class, so records of one type never show up in queries on the other. Getters and
 * setters forward to the realmGet$/realmSet$ accessors, which a managed proxy overrides to reach
 * the stored row.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.TiersHabituelPivotDTORealmProxyInterface;

public class TiersHabituelPivotDTO extends RealmObject implements TiersHabituelPivotDTORealmProxyInterface {
    private long numTiers;
    private long sousNumTiers;
    private String type;
    private int typeTiers;


    /**
     * Every public accessor goes through the realm accessor, so the same call works on managed and
     * unmanaged instances.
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
     * String copies of the four field names; they must track the field declarations exactly.
     */
    public interface Attributes {
        String NUM_TIERS = "numTiers";
        String SOUS_NUM_TIERS = "sousNumTiers";
        String TYPE = "type";
        String TYPE_TIERS = "typeTiers";
    }
}
