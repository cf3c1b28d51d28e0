/*
 * Wires the three bound views of HomeFragment from the given source: the home_list RecyclerView,
 * the home_header HomeHeaderView and the store mode Button. Each is found by id and cast to its
 * field type, and a missing view is reported with the field description. The button also gets a
 * click listener that forwards to onStoreModeClick. unbind nulls all three fields, and
 * HomeFragment triggers it from onDestroyView.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.view.HomeHeaderView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.home_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.home_header, "field 'mHeaderMain'");
        target.mHeaderMain = finder.<HomeHeaderView>castView(view, R.id.home_header, "field 'mHeaderMain'");
        view = finder.findRequiredView(source, R.id.home_header_store_mode, "field 'mStoreModeView' and method 'onStoreModeClick'");
        target.mStoreModeView = finder.<Button>castView(view, R.id.home_header_store_mode, "field 'mStoreModeView'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls onStoreModeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStoreModeClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mHeaderMain = null;
        target.mStoreModeView = null;
    }
}
