/*
 * Response envelope whose data maps Long keys to StoresSchedules; Gson parses each JSON object key
 * string into a Long.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stores;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;
import java.util.Map;

public class StoresSchedulesData {

    public Map<Long,StoresSchedules> data;
    public List<ErrorItem> errors;
    public boolean success;
}
