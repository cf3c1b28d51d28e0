/*
 * Connects PicShareFormActivity's annotated fields and click handlers to the views in its layout.
 * bind first lets the parent binder attach the toolbar activity's own views. It then looks up each
 * id in source, casts the view to the field's type and stores it on target. The confirm and cancel
 * buttons also get click listeners that forward to validateFormvalue and cancelForm. unbind clears
 * the same fields after the parent's unbind runs.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class PicShareFormActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.picshare.PicShareFormActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.picshare_form_image, "field 'mPicshareFormImage'");
    target.mPicshareFormImage = finder.castView(view, R.id.picshare_form_image, "field 'mPicshareFormImage'");
    view = finder.findRequiredView(source, R.id.picshare_form_edittext_layout, "field 'editLayout'");
    target.editLayout = finder.castView(view, R.id.picshare_form_edittext_layout, "field 'editLayout'");
    view = finder.findRequiredView(source, R.id.picshare_form_scroll, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.picshare_form_scroll, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.picshare_form_description, "field 'mDesc'");
    target.mDesc = finder.castView(view, R.id.picshare_form_description, "field 'mDesc'");
    view = finder.findRequiredView(source, R.id.picshare_form_counter, "field 'mCounter'");
    target.mCounter = finder.castView(view, R.id.picshare_form_counter, "field 'mCounter'");
    view = finder.findRequiredView(source, R.id.picshare_form_confirm_button, "field 'mFormConfirmButton' and method 'validateFormvalue'");
    target.mFormConfirmButton = finder.castView(view, R.id.picshare_form_confirm_button, "field 'mFormConfirmButton'");
    // The listener goes on the view already found for the field. DebouncingOnClickListener drops
    // clicks that follow too soon after one it has just handled, so a quick double tap cannot
    // start two submissions.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.validateFormvalue();
        }
      });
    view = finder.findRequiredView(source, R.id.picshare_form_checkbox, "field 'mCheckForm'");
    target.mCheckForm = finder.castView(view, R.id.picshare_form_checkbox, "field 'mCheckForm'");
    view = finder.findRequiredView(source, R.id.picshare_form_condition, "field 'mConditions'");
    target.mConditions = finder.castView(view, R.id.picshare_form_condition, "field 'mConditions'");
    view = finder.findRequiredView(source, R.id.picshare_form_empty_desc, "field 'mEmptyDesc'");
    target.mEmptyDesc = finder.castView(view, R.id.picshare_form_empty_desc, "field 'mEmptyDesc'");
    // The cancel button has no field on target, only a click handler, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.picshare_form_cancel_button, "method 'cancelForm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelForm();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared here; the click listeners set in bind stay on the
    // views.
    target.mPicshareFormImage = null;
    target.editLayout = null;
    target.mScrollView = null;
    target.mDesc = null;
    target.mCounter = null;
    target.mFormConfirmButton = null;
    target.mCheckForm = null;
    target.mConditions = null;
    target.mEmptyDesc = null;
  }
}
