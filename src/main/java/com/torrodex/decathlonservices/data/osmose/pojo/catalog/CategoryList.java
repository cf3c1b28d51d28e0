/*
 * Response envelope pairing a success flag and error items with the returned list of Category
 * entries.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.catalog;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;
import com.torrodex.decathlonservices.data.osmose.realm.Category;

import java.util.List;

public class CategoryList {
    public boolean success;
    public List<ErrorItem> errors;
    public List<Category> data;
}
