/*
 * Attaches an AbsScanActivity's scanner, text, overlay, edit-text and input-layout fields to views
 * looked up in a source, after the parent binder has attached the toolbar fields, and clears them
 * again on unbind. The edit text also gets an editor-action listener that forwards every editor
 * action to the activity's onEditorAction.
 */
package com.dorrevan.android.decathlon.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class AbsScanActivity$$ViewBinder<T extends AbsScanActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the toolbar fields first, so the activity's setupUI finds mToolbar set and
    // its toolbar code can run.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.scanner_view, "field 'mScannerView'");
    target.mScannerView = finder.castView(view, R.id.scanner_view, "field 'mScannerView'");
    view = finder.findRequiredView(source, R.id.scanner_view_text, "field 'mScanText'");
    target.mScanText = finder.castView(view, R.id.scanner_view_text, "field 'mScanText'");
    view = finder.findRequiredView(source, R.id.scanner_black_overlay, "field 'mBlackOverlay'");
    // No cast is needed because the overlay field is a plain View.
    target.mBlackOverlay = view;
    // A single lookup serves both the field and the listener, which is why the description names
    // both of them.
    view = finder.findRequiredView(source, R.id.scanner_view_edit_text, "field 'mEditText' and method 'onEditorAction'");
    target.mEditText = finder.castView(view, R.id.scanner_view_edit_text, "field 'mEditText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView p0,
          int p1,
          KeyEvent p2
        ) {
          // The TextView parameter is cast to EditText to match the activity's signature, and the
          // activity's return value decides whether the action counts as consumed.
          return target.onEditorAction(
            finder.<EditText>castParam(p0, "onEditorAction", 0, "onEditorAction", 0), p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.scanner_view_text_input_layout, "field 'mTextInputLayout'");
    target.mTextInputLayout = finder.castView(view, R.id.scanner_view_text_input_layout, "field 'mTextInputLayout'");
  }

  @Override public void unbind(T target) {
    // Once these fields are nulled, the overlay's animation-end callback in the activity sees null
    // and does nothing.
    super.unbind(target);

    target.mScannerView = null;
    target.mScanText = null;
    target.mBlackOverlay = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
