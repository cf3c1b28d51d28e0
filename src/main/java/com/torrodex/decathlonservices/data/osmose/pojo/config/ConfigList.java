/*
 * Response envelope with a success flag, an error list and a list of ConfigListItem entries.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.config;

import com.torrodex.decathlonservices.data.osmose.pojo.ErrorItem;

import java.util.List;

@SuppressWarnings("unused")
public class ConfigList {
    public boolean success;
    public List<ErrorItem> errors;
    public List<ConfigListItem> data;
}
