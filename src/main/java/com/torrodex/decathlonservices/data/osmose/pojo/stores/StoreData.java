/*
 * Holds a store payload: a list of Store records, a generation Date and an int array named
 * deletes.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.stores;

import com.torrodex.decathlonservices.data.osmose.realm.Store;

import java.util.Date;
import java.util.List;

public class StoreData {

    public List<Store> stores;

    public Date generationDate;

    public int[] deletes;

}
