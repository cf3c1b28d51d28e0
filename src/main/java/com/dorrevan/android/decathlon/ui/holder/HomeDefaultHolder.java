/*
 * Home row holder for rows with no data; bind leaves the view as inflated.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.view.View;

public class HomeDefaultHolder extends AbsHomeHolder {

    public HomeDefaultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind() {
        // nothing !
    }
}
