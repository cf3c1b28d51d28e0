/*
 * ButterKnife view binder for TutorialFragment. bind finds the title, description and icon views
 * by id in the inflated layout and assigns them to the fragment's fields, failing with the quoted
 * field name if any id is missing. unbind nulls the same three fields. TutorialFragment.setupUI
 * writes into these views, so it relies on bind having run.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class TutorialFragment$$ViewBinder<T extends TutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tutorial_title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.tutorial_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.tutorial_description, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.tutorial_description, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.tutorial_icon, "field 'mIconImageView'");
    target.mIconImageView = finder.castView(view, R.id.tutorial_icon, "field 'mIconImageView'");
  }

  @Override public void unbind(T target) {
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mIconImageView = null;
  }
}
