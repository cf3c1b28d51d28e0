/*
 * Binds the ten views of a photo-share page holder. bind finds each required view in the source by
 * id, casts it to the field's declared type (TextView, ImageView or RelativeLayout) and stores it
 * on the holder; unbind sets every field back to null.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class PicSharePagerAdapter$ViewHolder$$ViewBinder<T extends PicSharePagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing and names the quoted field. The page layout
    // that PicSharePagerAdapter inflates must therefore hold every id bound here.
    view = finder.findRequiredView(source, R.id.picshare_pager_name, "field 'mName'");
    // castView casts to the field's type, so a view of another type in the layout fails here with
    // the field description instead of at first use.
    target.mName = finder.castView(view, R.id.picshare_pager_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.picshare_pager_age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.picshare_pager_age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.picshare_pager_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.picshare_pager_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.picshare_pager_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.picshare_pager_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.picshare_pager_like_image, "field 'mLikeIcon'");
    target.mLikeIcon = finder.castView(view, R.id.picshare_pager_like_image, "field 'mLikeIcon'");
    view = finder.findRequiredView(source, R.id.picshare_pager_like_text, "field 'mLikeText'");
    target.mLikeText = finder.castView(view, R.id.picshare_pager_like_text, "field 'mLikeText'");
    view = finder.findRequiredView(source, R.id.picshare_pager_share_icon, "field 'mShareIcon'");
    target.mShareIcon = finder.castView(view, R.id.picshare_pager_share_icon, "field 'mShareIcon'");
    view = finder.findRequiredView(source, R.id.picshare_pager_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.picshare_pager_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.picshare_pager_report, "field 'mReport'");
    target.mReport = finder.castView(view, R.id.picshare_pager_report, "field 'mReport'");
    view = finder.findRequiredView(source, R.id.picshare_pager_layout_like, "field 'mLikeLayout'");
    target.mLikeLayout = finder.castView(view, R.id.picshare_pager_layout_like, "field 'mLikeLayout'");
  }

  /**
   * Nulling the fields lets the holder stop referencing the page's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mAge = null;
    target.mDate = null;
    target.mImage = null;
    target.mLikeIcon = null;
    target.mLikeText = null;
    target.mShareIcon = null;
    target.mDescription = null;
    target.mReport = null;
    target.mLikeLayout = null;
  }
}
