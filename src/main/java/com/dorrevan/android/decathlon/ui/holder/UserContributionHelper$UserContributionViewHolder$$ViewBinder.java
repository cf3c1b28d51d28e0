/*
 * Binds the icon, title and subtitle fields of UserContributionHelper.UserContributionViewHolder
 * to the three views of a contribution button, and nulls them again in unbind. Each id is looked
 * up with findRequiredView, which fails with the quoted field description when the button lacks
 * it, and castView then checks the view's type.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class UserContributionHelper$UserContributionViewHolder$$ViewBinder<T extends UserContributionHelper.UserContributionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_contribution_button_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.user_contribution_button_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.user_contribution_button_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.user_contribution_button_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.user_contribution_button_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.user_contribution_button_subtitle, "field 'mSubtitle'");
  }

  /**
   * Clears the three fields so the holder object no longer references the button's views.
   */
  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
  }
}
