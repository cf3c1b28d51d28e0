package com.dorrevan.android.decathlon.product;

import android.app.Activity;
import android.view.View;

/** Close button of a popup activity: closes the activity. */
class CloseClickListener implements View.OnClickListener {

    private final Activity mActivity;

    CloseClickListener(final Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(final View v) {
        mActivity.finish();
    }
}
