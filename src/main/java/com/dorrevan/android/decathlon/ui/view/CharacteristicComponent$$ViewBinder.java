/*
 * Looks up the title and value text views of a CharacteristicComponent by resource id, casts them
 * and stores them in its fields, then clears both fields on unbind. A missing id stops binding
 * with an error that names the field.
 */
package com.dorrevan.android.decathlon.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class CharacteristicComponent$$ViewBinder<T extends CharacteristicComponent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.characteristic_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.characteristic_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.characteristic_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.characteristic_value, "field 'mValue'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mValue = null;
  }
}
