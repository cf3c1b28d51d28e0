/*
 * Connects TinderSportView's image and name views to their ids and nulls them on unbind.
 * findRequiredView fails with an error naming the quoted field when an id is missing, and castView
 * checks the view's type.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class TinderSportView$$ViewBinder<T extends TinderSportView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tinder_sport_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.tinder_sport_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tinder_sport_name, "field 'mNameView'");
    target.mNameView = finder.castView(view, R.id.tinder_sport_name, "field 'mNameView'");
  }

  @Override public void unbind(final T target) {
    target.mImageView = null;
    target.mNameView = null;
  }
}
