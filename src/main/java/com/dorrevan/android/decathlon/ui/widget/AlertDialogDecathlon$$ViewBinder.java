/*
 * Connects an AlertDialogDecathlon to its inflated layout: bind looks up four views by id, casts
 * them into the dialog's public fields and wires the cancel view to dismissPopup, while unbind
 * clears those field references. Each lookup is required, so a layout lacking any of these ids
 * fails at bind time.
 */
package com.dorrevan.android.decathlon.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class AlertDialogDecathlon$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pop_up_include_view, "field 'mBodyView'");
    target.mBodyView = finder.castView(view, R.id.pop_up_include_view, "field 'mBodyView'");
    view = finder.findRequiredView(source, R.id.pop_up_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.pop_up_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.pop_up_message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.pop_up_message, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.pop_up_valid, "field 'mBtnValid'");
    target.mBtnValid = finder.castView(view, R.id.pop_up_valid, "field 'mBtnValid'");
    // The cancel view is not stored in a field; it is only found so a debouncing listener that
    // calls dismissPopup can be attached to it.
    view = finder.findRequiredView(source, R.id.pop_up_cancel, "method 'dismissPopup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.dismissPopup();
        }
      });
  }

  /**
   * Only the four field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.mBodyView = null;
    target.mTitle = null;
    target.mMessage = null;
    target.mBtnValid = null;
  }
}
