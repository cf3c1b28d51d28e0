/*
 * Fills the size holder's label: bind looks up the required view list_picker_size_item_textview
 * inside source and casts it into mSize, and unbind sets mSize back to null.
 */
package com.dorrevan.android.decathlon.ui.adapter.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class ProductDetailSizeRecyclerAdpater$ProductDetailColorSizeViewHolder$$ViewBinder<T extends ProductDetailSizeRecyclerAdpater.ProductDetailColorSizeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with the quoted field description rather than leaving mSize null.
    view = finder.findRequiredView(source, R.id.list_picker_size_item_textview, "field 'mSize'");
    target.mSize = finder.castView(view, R.id.list_picker_size_item_textview, "field 'mSize'");
  }

  @Override public void unbind(T target) {
    target.mSize = null;
  }
}
