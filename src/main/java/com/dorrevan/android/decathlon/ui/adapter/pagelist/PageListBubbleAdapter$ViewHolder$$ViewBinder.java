/*
 * bind finds each required view in the source by id, casts it to the field's type and stores it on
 * the holder; unbind nulls both fields.
 */
package com.dorrevan.android.decathlon.ui.adapter.pagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class PageListBubbleAdapter$ViewHolder$$ViewBinder<T extends PageListBubbleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing and names the quoted field, so the layout must
    // contain both ids.
    view = finder.findRequiredView(source, R.id.pagelist_bubble_layout, "field 'bubbleLayout'");
    target.bubbleLayout = finder.castView(view, R.id.pagelist_bubble_layout, "field 'bubbleLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_bubble_label, "field 'bubbleLabel'");
    target.bubbleLabel = finder.castView(view, R.id.pagelist_bubble_label, "field 'bubbleLabel'");
  }

  @Override public void unbind(T target) {
    target.bubbleLayout = null;
    target.bubbleLabel = null;
  }
}
