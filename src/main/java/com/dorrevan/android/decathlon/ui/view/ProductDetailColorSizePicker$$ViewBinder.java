/*
 * Connects ProductDetailColorSizePicker's row container, title and horizontal scroll view to views
 * in its inflated gallery layout, and nulls all three on unbind.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductDetailColorSizePicker$$ViewBinder<T extends ProductDetailColorSizePicker> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the quoted field when its id is absent under source,
   * and castView checks the found view against the field's type, so the layout must hold all three
   * ids with matching view classes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.galery_horizontal_linear, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.galery_horizontal_linear, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.galery_horizontal_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.galery_horizontal_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.gallery_horizontal_scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.gallery_horizontal_scroll_view, "field 'mScrollView'");
  }

  @Override public void unbind(final T target) {
    target.mLinearLayout = null;
    target.mTitle = null;
    target.mScrollView = null;
  }
}
