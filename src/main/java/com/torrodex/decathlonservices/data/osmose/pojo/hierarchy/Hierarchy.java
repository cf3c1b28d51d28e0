/*
 * Response envelope with a success flag, an error list and a list of HierarchyItem categories.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.hierarchy;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

@SuppressWarnings("unused")
public class Hierarchy {
    public boolean success;
    public List<ErrorItem> errors;
    public List<HierarchyItem> data;
}
