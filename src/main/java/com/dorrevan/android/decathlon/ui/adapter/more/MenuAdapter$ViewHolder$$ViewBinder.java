/*
 * Binds the single menu-row TextView into ViewHolder.mName and nulls it on unbind; the protected
 * field is reachable because this binder sits in the adapter's package.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

// Generated code from Butter Knife. Do not modify!
public class MenuAdapter$ViewHolder$$ViewBinder<T extends MenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_menu_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.list_menu_name, "field 'mName'");
  }

  @Override public void unbind(T target) {
    target.mName = null;
  }
}
