/*
 * Wires the loyalty-card fragment's five view fields to views in its layout. bind looks up each id
 * in the source, casts it to the field's type and stores it on the target. unbind sets the same
 * five fields back to null, so the fragment no longer holds the views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

public class FidelityCardFragment$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.fragment.impl.more.FidelityCardFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error when the id is absent from the source, and the quoted
        // text names the field in that error. castView does the same when the view has the wrong
        // type.
        view = finder.findRequiredView(source, R.id.fidelity_card_background, "field 'mFidBackground'");
        target.mFidBackground = finder.castView(view, R.id.fidelity_card_background, "field 'mFidBackground'");

        view = finder.findRequiredView(source, R.id.fidelity_card_barcode, "field 'mBarCode'");
        target.mBarCode = finder.castView(view, R.id.fidelity_card_barcode, "field 'mBarCode'");

        view = finder.findRequiredView(source, R.id.fidelity_card_number, "field 'mCardNumber'");
        target.mCardNumber = finder.castView(view, R.id.fidelity_card_number, "field 'mCardNumber'");

        view = finder.findRequiredView(source, R.id.fidelity_card_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.fidelity_card_name, "field 'mUserName'");

        view = finder.findRequiredView(source, R.id.fidelity_card_empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.fidelity_card_empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mFidBackground = null;
        target.mBarCode = null;
        target.mCardNumber = null;
        target.mUserName = null;
        target.mEmptyView = null;
    }
}
