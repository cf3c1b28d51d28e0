/*
 * Same envelope shape as StoreInfos, but data holds a StoreData payload.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stores;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

public class Stores {

    public StoreData data;
    public List<ErrorItem> errors;
    public boolean success;
}
