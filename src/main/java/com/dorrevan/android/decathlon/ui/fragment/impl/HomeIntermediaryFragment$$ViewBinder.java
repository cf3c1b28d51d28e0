/*
 * ButterKnife view binder for HomeIntermediaryFragment. bind looks up the four diamond buttons and
 * the background image in the inflated layout by id and stores them in the fragment's
 * package-visible fields. unbind clears those same fields. The fragment's touch listener and
 * onResume read these fields, so bind must have run before them.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class HomeIntermediaryFragment$$ViewBinder<T extends HomeIntermediaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout. castView then casts the view to the field's declared type, TextView or ImageView.
    view = finder.findRequiredView(source, R.id.home_intermediary_fid_button, "field 'mFidButton'");
    target.mFidButton = finder.castView(view, R.id.home_intermediary_fid_button, "field 'mFidButton'");
    view = finder.findRequiredView(source, R.id.home_intermediary_scan_button, "field 'mScanButton'");
    target.mScanButton = finder.castView(view, R.id.home_intermediary_scan_button, "field 'mScanButton'");
    view = finder.findRequiredView(source, R.id.home_intermediary_account_button, "field 'mAccountButton'");
    target.mAccountButton = finder.castView(view, R.id.home_intermediary_account_button, "field 'mAccountButton'");
    view = finder.findRequiredView(source, R.id.home_intermediary_catalog_button, "field 'mCatalogButton'");
    target.mCatalogButton = finder.castView(view, R.id.home_intermediary_catalog_button, "field 'mCatalogButton'");
    view = finder.findRequiredView(source, R.id.home_intermediary_background, "field 'mBackground'");
    target.mBackground = finder.castView(view, R.id.home_intermediary_background, "field 'mBackground'");
  }

  @Override public void unbind(T target) {
    // Nulling every field stops the fragment from holding views once they are torn down.
    target.mFidButton = null;
    target.mScanButton = null;
    target.mAccountButton = null;
    target.mCatalogButton = null;
    target.mBackground = null;
  }
}
