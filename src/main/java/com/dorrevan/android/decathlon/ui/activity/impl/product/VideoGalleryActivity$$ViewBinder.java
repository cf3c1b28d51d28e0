/*
 * Runs the parent's bindings, then finds the thumbnail recycler view by id and stores it; unbind
 * clears it after the parent's unbind.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class VideoGalleryActivity$$ViewBinder<T extends VideoGalleryActivity> extends AbsToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings come first; only the subclass's own field is added here.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activity_video_gallery_recycler, "field 'mRecyclerThumbnails'");
    target.mRecyclerThumbnails = finder.castView(view, R.id.activity_video_gallery_recycler, "field 'mRecyclerThumbnails'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the reference lets the view be released while the activity object remains.
    target.mRecyclerThumbnails = null;
  }
}
