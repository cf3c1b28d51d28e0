/*
 * Fills in a PicShareCropActivity's view fields after the parent binder has handled the toolbar
 * views. It looks up the crop image view, crop button and rotate icon by id and casts them into
 * the activity's fields. It also attaches a debounced click handler to the cancel view that calls
 * cropCancel. Unbinding clears the same three fields so the activity stops holding those views.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class PicShareCropActivity$$ViewBinder<T extends PicShareCropActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so inherited fields are set before this screen's own views are looked
    // up.
    super.bind(finder, target, source);

    View view;
    // A missing id fails here, and the quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.cropImageView, "field 'mCropImageView'");
    target.mCropImageView = finder.castView(view, R.id.cropImageView, "field 'mCropImageView'");
    view = finder.findRequiredView(source, R.id.picshare_crop, "field 'mCropButton'");
    target.mCropButton = finder.castView(view, R.id.picshare_crop, "field 'mCropButton'");
    view = finder.findRequiredView(source, R.id.picshare_crop_rotate, "field 'mRotateImage'");
    target.mRotateImage = finder.castView(view, R.id.picshare_crop_rotate, "field 'mRotateImage'");
    view = finder.findRequiredView(source, R.id.picshare_crop_cancel, "method 'cropCancel'");
    // The debouncing listener drops rapid repeated taps, so finish is not triggered several times
    // in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cropCancel();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mCropImageView = null;
    target.mCropButton = null;
    target.mRotateImage = null;
  }
}
