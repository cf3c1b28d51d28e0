/*
 * Lifts a view so it stays above a LinearLayout or RelativeLayout sibling in a CoordinatorLayout,
 * recomputing the shift each time that sibling moves or resizes.
 */
package com.dorrevan.android.decathlon.ui.widget.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class StayAboveBottomBarBehavior extends CoordinatorLayout.Behavior<View> {

    public StayAboveBottomBarBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof LinearLayout
                || dependency instanceof RelativeLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a 56 px bar at rest gives min(0, 0 - 56) = -56, raising the child 56 px; once
        // the bar slides down 56 px or more, the clamp yields 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }
}
