/*
 * Finds the VideoView by id and stores it on the player activity, and unbind clears it; there are
 * no parent bindings to delegate to.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class VideoPlayerActivity$$ViewBinder<T extends VideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.activity_video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.activity_video_view, "field 'mVideoView'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the view be released.
    target.mVideoView = null;
  }
}
