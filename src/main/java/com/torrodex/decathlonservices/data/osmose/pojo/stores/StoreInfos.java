/*
 * Response envelope in which data carries a single StoreInfo, errors lists ErrorItem entries and
 * success is a plain boolean flag.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stores;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;

import java.util.List;

public class StoreInfos {

    public StoreInfo data;
    public List<ErrorItem> errors;
    public boolean success;
}
