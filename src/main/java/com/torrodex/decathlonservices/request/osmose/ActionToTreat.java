package com.torrodex.decathlonservices.request.osmose;

import java.util.Map;

/**
 * An action the back office asks the app to take, read from the "actions_status" response
 * header.
 */
public class ActionToTreat {
    private String action;
    private Map<String, String> params;

    public String getAction() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
