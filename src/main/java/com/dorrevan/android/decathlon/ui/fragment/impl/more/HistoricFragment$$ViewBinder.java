/*
 * Binds the history fragment's recycler and empty-state fields to their layout views; each lookup
 * raises an error naming the field if the view is missing or of the wrong type. unbind nulls both
 * fields so the fragment no longer holds the views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

public class HistoricFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.more.HistoricFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_historic_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.fragment_historic_recycler, "field 'mRecycler'");

        view = finder.findRequiredView(source, R.id.fragment_historic_empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.fragment_historic_empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.mEmptyView = null;
    }
}
