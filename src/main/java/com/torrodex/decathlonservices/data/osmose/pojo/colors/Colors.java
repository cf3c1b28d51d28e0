/*
 * Response envelope with a success flag, an error list and ColorItem entries keyed by a Long id.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.colors;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class Colors {
    public boolean success;
    public List<ErrorItem> errors;
    public Map<Long, ColorItem> data;
}
