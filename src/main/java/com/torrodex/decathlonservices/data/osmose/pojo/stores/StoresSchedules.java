package com.torrodex.decathlonservices.data.osmose.pojo.stores;

/**
 * Opening state of a store now: when closed, hour is the next opening (on date, sameDate when
 * that is today); when open, hour is the closing time.
 */
public class StoresSchedules {
    private String hour;
    private boolean closed;
    private boolean sameDate;
    private String date;

    public String getHour() {
        return hour;
    }

    public boolean getClosed() {
        return closed;
    }

    public boolean getSameDate() {
        return sameDate;
    }

    public String getDate() {
        return date;
    }
}
