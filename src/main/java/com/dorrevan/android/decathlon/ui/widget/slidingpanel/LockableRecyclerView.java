package com.dorrevan.android.decathlon.ui.widget.slidingpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView whose scrolling can be switched off. While it is off the list neither scrolls nor
 * takes drags, so they reach the layout around it; its rows still get their taps.
 */
public class LockableRecyclerView extends RecyclerView {

    private boolean mScrollingEnabled = true;

    public LockableRecyclerView(Context context) {
        super(context);
    }

    public LockableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollingEnabled = enabled;
        if (!enabled) stopScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return mScrollingEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return mScrollingEnabled && super.onTouchEvent(e);
    }
}
