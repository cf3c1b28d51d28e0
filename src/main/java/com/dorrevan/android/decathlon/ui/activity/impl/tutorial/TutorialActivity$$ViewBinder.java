/*
 * Wires TutorialActivity's views. bind looks up the pager and the background image by id and
 * stores them in the target's fields. It then attaches click listeners to the skip, sign-up and
 * sign-in buttons that call the matching target methods. unbind clears only the two view fields;
 * the listeners stay on their views.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.tutorial;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each of these ids must exist.
    view = finder.findRequiredView(source, R.id.tutorial_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tutorial_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tutorial_background, "field 'mBackgroundImageView'");
    target.mBackgroundImageView = finder.castView(view, R.id.tutorial_background, "field 'mBackgroundImageView'");
    view = finder.findRequiredView(source, R.id.skip_button, "method 'onClickSkip'");
    // DebouncingOnClickListener passes a click on to doClick and drops further clicks until the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSkip();
      }
    });
    view = finder.findRequiredView(source, R.id.tutorial_signup, "method 'onClickSignUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSignUp();
      }
    });
    view = finder.findRequiredView(source, R.id.tutorial_signin, "method 'onClickSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSignIn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mBackgroundImageView = null;
  }
}
