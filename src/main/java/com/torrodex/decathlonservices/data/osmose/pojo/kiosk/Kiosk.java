package com.torrodex.decathlonservices.data.osmose.pojo.kiosk;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

/**
 * Answer of the kiosk init call.
 */
public class Kiosk {
    public boolean success;
    public List<ErrorItem> errors;
    public Data data;
}
