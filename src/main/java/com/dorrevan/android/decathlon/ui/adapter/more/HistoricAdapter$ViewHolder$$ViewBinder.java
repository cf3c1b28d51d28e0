/*
 * Binds a viewed-product row of HistoricAdapter. The container layout, product image and product
 * name are looked up by id, cast to RelativeLayout, ImageView and TextView, and stored in the
 * holder. unbind clears all three so the holder drops its view references. No click is wired here,
 * because the adapter sets the container's listener itself.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class HistoricAdapter$ViewHolder$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.adapter.more.HistoricAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.historic_layout, "field 'mLayout'");
    target.mLayout = (RelativeLayout) finder.castView(view, R.id.historic_layout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.historic_image, "field 'mImage'");
    target.mImage = (ImageView) finder.castView(view, R.id.historic_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.historic_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.historic_name, "field 'mName'");
  }

  @Override public void unbind(T target) {
    target.mLayout = null;
    target.mImage = null;
    target.mName = null;
  }
}
