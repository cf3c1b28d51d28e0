/*
 * Binds the mNameView field of TinderSportsChipAdapter.SportViewHolder to the
 * tinder_sport_selected_name view inside the given source. If that view is missing, it fails with
 * the quoted field description, and unbind clears the field again.
 */
package com.dorrevan.android.decathlon.ui.adapter.unused;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class TinderSportsChipAdapter$SportViewHolder$$ViewBinder<T extends TinderSportsChipAdapter.SportViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tinder_sport_selected_name, "field 'mNameView'");
        target.mNameView = finder.castView(view, R.id.tinder_sport_selected_name, "field 'mNameView'");
    }

    @Override
    public void unbind(T target) {
        target.mNameView = null;
    }
}
