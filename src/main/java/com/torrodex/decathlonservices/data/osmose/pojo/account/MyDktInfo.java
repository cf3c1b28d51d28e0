/*
 * Response envelope pairing a success flag and error items with a single MyDktInfoData payload.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.account;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;

import java.util.List;

public class MyDktInfo {
    public boolean success;
    public List<ErrorItem> errors;
    public MyDktInfoData data;
}
