/*
 * Binds the menu recycler field to fragment_more_recycler_menu and raises an error naming the
 * field if the view is missing or of the wrong type. unbind clears the field.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class MoreFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.more.MoreFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_more_recycler_menu, "field 'mMenuRecycler'");
        target.mMenuRecycler = finder.castView(view, R.id.fragment_more_recycler_menu, "field 'mMenuRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mMenuRecycler = null;
    }
}
