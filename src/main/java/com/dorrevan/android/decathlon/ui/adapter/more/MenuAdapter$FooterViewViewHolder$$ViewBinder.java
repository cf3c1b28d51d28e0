/*
 * Wires the footer row's label into its holder: bind looks up the required view by id inside
 * source and casts it into mFootLayoutButton, and unbind nulls that field again so the holder
 * stops referencing the view.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

// Generated code from Butter Knife. Do not modify!
public class MenuAdapter$FooterViewViewHolder$$ViewBinder<T extends MenuAdapter.FooterViewViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_menu_footer_name, "field 'mFootLayoutButton'");
    target.mFootLayoutButton = finder.castView(view, R.id.list_menu_footer_name, "field 'mFootLayoutButton'");
  }

  @Override public void unbind(T target) {
    target.mFootLayoutButton = null;
  }
}
