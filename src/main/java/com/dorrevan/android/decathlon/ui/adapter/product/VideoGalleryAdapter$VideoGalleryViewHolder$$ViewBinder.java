/*
 * Connects the thumbnail and play-icon views of one video gallery row to the holder's fields, and
 * clears those fields again on unbind.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dorrevan.android.decathlon.R;

public class VideoGalleryAdapter$VideoGalleryViewHolder$$ViewBinder<T extends VideoGalleryAdapter.VideoGalleryViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name in its message if the layout lacks the id.
   * castView then converts the found view to the field's ImageView type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_gallery_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.video_gallery_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.video_gallery_play, "field 'mPlayIcon'");
    target.mPlayIcon = finder.castView(view, R.id.video_gallery_play, "field 'mPlayIcon'");
  }

  /**
   * Nulls both fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mThumb = null;
    target.mPlayIcon = null;
  }
}
