/*
 * Get and set accessors for a national event: a NationalEventDetail link, title and body strings,
 * start and end dates as java.util.Date, and three boolean flags.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.NationalEventDetail;

import java.util.Date;

public interface NationalEventRealmProxyInterface {
    public NationalEventDetail realmGet$detail();
    public void realmSet$detail(NationalEventDetail value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    /**
     * permanent, promoted and displayMobile are primitive booleans, so unlike the Date fields they
     * have no null state.
     */
    public boolean realmGet$permanent();
    public void realmSet$permanent(boolean value);
    public boolean realmGet$promoted();
    public void realmSet$promoted(boolean value);
    public boolean realmGet$displayMobile();
    public void realmSet$displayMobile(boolean value);
}
