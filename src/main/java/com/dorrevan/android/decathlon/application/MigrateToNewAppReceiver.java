package com.dorrevan.android.decathlon.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver for migration between old/new techs
 * To receive the intent from the new app
 */
public class MigrateToNewAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MigrateToNewApp.sendBroadcastWithInfos(context);
    }
}
