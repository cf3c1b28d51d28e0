package io.realm;

/**
 * Accessors of TiersHabituelPivotDTO that its getters and setters go through.
 */
public interface TiersHabituelPivotDTORealmProxyInterface {
    public long realmGet$numTiers();
    public void realmSet$numTiers(long value);

    public long realmGet$sousNumTiers();
    public void realmSet$sousNumTiers(long value);

    public String realmGet$type();
    public void realmSet$type(String value);

    public int realmGet$typeTiers();
    public void realmSet$typeTiers(int value);
}
