/*
 * Binds SplashActivity's views from a source object. bind looks up each required view by id and
 * casts it where the field needs a narrower type. It routes the start button's clicks to
 * onClickStart through a debouncing listener and gathers the grouped header views into lists.
 * unbind afterwards clears every field that bind set.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.splash;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class SplashActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.splash.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_header_your_decathlon_line, "field 'mTopLine'");
    target.mTopLine = view;
    view = finder.findRequiredView(source, R.id.splash_header_your_decathlon_line_bottom, "field 'mBottomLine'");
    target.mBottomLine = view;
    // One lookup serves both the cast field and the click listener, so the description string
    // names both uses for the error report.
    view = finder.findRequiredView(source, R.id.start_button, "field 'mStartButton' and method 'onClickStart'");
    target.mStartButton = finder.castView(view, R.id.start_button, "field 'mStartButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = finder.findRequiredView(source, R.id.splash_video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.splash_video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    // List order follows the id order: welcome, your, decathlon, world. onGlobalLayout picks each
    // view's translation offset by its index, so reordering changes which offset each header gets.
    target.mEnteringAnimatedViews = ButterKnife.Finder.listOf(
            finder.<View>findRequiredView(source, R.id.splash_header_welcome, "field 'mEnteringAnimatedViews'"),
                finder.<View>findRequiredView(source, R.id.splash_header_your, "field 'mEnteringAnimatedViews'"),
                finder.<View>findRequiredView(source, R.id.splash_header_decathlon, "field 'mEnteringAnimatedViews'"),
                finder.<View>findRequiredView(source, R.id.splash_header_world, "field 'mEnteringAnimatedViews'")
        );
    // These two ids were already bound to mTopLine and mBottomLine, so the same view objects are
    // reachable through both the fields and this list.
    target.mLines = ButterKnife.Finder.listOf(
            finder.<View>findRequiredView(source, R.id.splash_header_your_decathlon_line, "field 'mLines'"),
                finder.<View>findRequiredView(source, R.id.splash_header_your_decathlon_line_bottom, "field 'mLines'")
        );
  }

  /**
   * Nulls every field assigned in bind so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mTopLine = null;
    target.mBottomLine = null;
    target.mStartButton = null;
    target.mVideoView = null;
    target.mProgressBar = null;
    target.mEnteringAnimatedViews = null;
    target.mLines = null;
  }
}
