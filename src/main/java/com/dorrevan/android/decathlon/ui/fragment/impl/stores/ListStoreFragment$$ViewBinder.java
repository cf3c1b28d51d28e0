/*
 * Connects a ListStoreFragment to its layout: each of six fields is filled with the view found by
 * its id, and the locate button and the favorite-store view get click handlers that call the
 * fragment's moveToMyLocation and selectFavoriteStore. unbind sets the same six fields back to
 * null.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.slidingpanel.LockableRecyclerView;
import com.dorrevan.android.decathlon.ui.widget.slidingpanel.SlidingUpPanelLayout;

/**
 * Binds the views and click listeners of a ListStoreFragment
 */
public class ListStoreFragment$$ViewBinder<T extends ListStoreFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView looks the id up in source and fails if the view is absent. The quoted
     * text names the field, and the method where there is one, for that error message. castView
     * converts the view to the field's type; plain View fields take the view as is.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_store_recycle_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_store_recycle_view, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.list_store_sliding_layout, "field 'mSlidingUpPanelLayout'");
        target.mSlidingUpPanelLayout = finder.castView(view, R.id.list_store_sliding_layout, "field 'mSlidingUpPanelLayout'");
        view = finder.findRequiredView(source, R.id.list_store_transparent_view, "field 'mTransparentView'");
        target.mTransparentView = view;
        view = finder.findRequiredView(source, R.id.list_store_whiteSpace_view, "field 'mWhiteSpaceView'");
        target.mWhiteSpaceView = view;
        // One view fills mFab and also gets the click handler, so the lookup text names both the
        // field and the method.
        view = finder.findRequiredView(source, R.id.list_store_locate_fab, "field 'mFab' and method 'moveToMyLocation'");
        target.mFab = finder.castView(view, R.id.list_store_locate_fab, "field 'mFab'");
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not run moveToMyLocation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToMyLocation();
            }
        });
        view = finder.findRequiredView(source, R.id.list_store_favorite_store, "field 'mFavoriteStoreView' and method 'selectFavoriteStore'");
        target.mFavoriteStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFavoriteStore();
            }
        });
    }

    /**
     * Nulling each field lets the fragment drop its views after unbinding. The click listeners
     * stay on the views, which is why the fragment's animation callbacks check mFavoriteStoreView
     * for null.
     */
    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.mSlidingUpPanelLayout = null;
        target.mTransparentView = null;
        target.mWhiteSpaceView = null;
        target.mFab = null;
        target.mFavoriteStoreView = null;
    }
}
