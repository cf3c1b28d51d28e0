/*
 * Binds the two text views of one weekly schedule row, day and hours, into RowScheduleViewHolder.
 * Both are required, so a row layout lacking either id makes bind throw, and unbind clears them.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class StoreDetailFragment$RowScheduleViewHolder$$ViewBinder<T extends StoreDetailFragment.RowScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_detail_schedules_hours, "field 'mHours'");
    target.mHours = finder.castView(view, R.id.store_detail_schedules_hours, "field 'mHours'");
    view = finder.findRequiredView(source, R.id.store_detail_schedules_day, "field 'mDay'");
    target.mDay = finder.castView(view, R.id.store_detail_schedules_day, "field 'mDay'");
  }

  @Override public void unbind(T target) {
    target.mHours = null;
    target.mDay = null;
  }
}
