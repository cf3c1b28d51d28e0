package com.torrodex.decathlonservices.data.osmose.pojo.kiosk;

/**
 * A database file a kiosk downloads: where, and which version.
 */
public class KioskDatabase {
    private String url;
    private String version;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
