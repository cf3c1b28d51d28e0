/*
 * Connects an EmptyStateView to its inflated content: bind finds seven views by id, casts each to
 * the type of the matching field and stores it, and unbind sets the same seven fields back to
 * null.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class EmptyStateView$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.widget.EmptyStateView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so content missing any of these ids makes bind fail, and the error
    // message names the field that could not be filled.
    view = finder.findRequiredView(source, R.id.empty_state_loader, "field 'mLoader'");
    // castView casts to the field's declared type, so an id placed on a view of another kind fails
    // here. For example, a TextView where mLoader expects a FrameLayout would fail.
    target.mLoader = finder.castView(view, R.id.empty_state_loader, "field 'mLoader'");
    view = finder.findRequiredView(source, R.id.empty_state_animation, "field 'mAnimation'");
    target.mAnimation = finder.castView(view, R.id.empty_state_animation, "field 'mAnimation'");
    view = finder.findRequiredView(source, R.id.empty_state_full_view, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.empty_state_full_view, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.empty_state_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.empty_state_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.empty_state_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.empty_state_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.empty_state_button, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.empty_state_button, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.empty_state_secondary_button, "field 'mSecondaryButton'");
    target.mSecondaryButton = finder.castView(view, R.id.empty_state_secondary_button, "field 'mSecondaryButton'");
  }

  @Override public void unbind(T target) {
    target.mLoader = null;
    target.mAnimation = null;
    target.mContainer = null;
    target.mIcon = null;
    target.mText = null;
    target.mButton = null;
    target.mSecondaryButton = null;
  }
}
