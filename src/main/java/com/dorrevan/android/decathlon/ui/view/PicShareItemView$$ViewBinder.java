/*
 * Connects a PicShareItemView to its grid image, like count and name views by id, casting each to
 * the field's type, and clears all three fields on unbind. Every id is required. The inflated
 * layout must therefore contain the name view even for tiles where bindWithData never writes a
 * name.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class PicShareItemView$$ViewBinder<T extends PicShareItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.picshare_grid_layout_image, "field 'mGridImage'");
    target.mGridImage = finder.castView(view, R.id.picshare_grid_layout_image, "field 'mGridImage'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_text_count, "field 'mLikeCount'");
    target.mLikeCount = finder.castView(view, R.id.picshare_gridlayout_text_count, "field 'mLikeCount'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_text_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.picshare_gridlayout_text_name, "field 'mName'");
  }

  @Override public void unbind(T target) {
    target.mGridImage = null;
    target.mLikeCount = null;
    target.mName = null;
  }
}
