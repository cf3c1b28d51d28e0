/*
 * Binds MyOrdersActivity's list and empty-state fields by resource id after the parent binder has
 * run, and unbind sets both back to null. findRequiredView fails and names the quoted field when
 * the inflated layout lacks an id, so renaming or removing either view in the layout breaks
 * binding.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class MyOrdersActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.more.MyOrdersActivity> extends AbsToolbarActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so inherited fields are bound before these two.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.activity_my_orders_recycler, "field 'mOrderRecycler'");
        target.mOrderRecycler = finder.castView(view, R.id.activity_my_orders_recycler, "field 'mOrderRecycler'");
        view = finder.findRequiredView(source, R.id.activity_my_orders_empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.activity_my_orders_empty_view, "field 'mEmptyView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mOrderRecycler = null;
        target.mEmptyView = null;
    }
}
