package com.dorrevan.android.decathlon.network;

import android.content.Context;

import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.torrodex.decathlonservices.request.osmose.ActionToTreat;

import java.util.List;

/**
 * Receives actions through the service manager's ActionTreatment callback. Both treat and
 * executeAction have empty bodies here, so subclasses supply the handling.
 */
public class TreatmentActions implements DecathlonServiceManager.ActionTreatment {

    protected Context mContext;

    public TreatmentActions(Context context) {
        this.mContext = context;
    }


    /**
     * Treat action.
     *
     * @param actionsTreat the actions the treat
     */
    @Override
    public void treat(List<ActionToTreat> actionsTreat) {
    }

    /**
     * Execute action.
     *
     * @param action the action to execute
     */
    protected void executeAction(ActionToTreat action) {

    }

}
