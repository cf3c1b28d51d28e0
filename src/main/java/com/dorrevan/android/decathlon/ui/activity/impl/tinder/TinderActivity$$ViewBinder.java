/*
 * Connects TinderActivity to its inflated layout. bind looks up six views by resource id and
 * stores them in the activity's fields. It attaches click listeners that forward taps on four
 * buttons to the activity's handler methods, and reads two dimension resources into the shift
 * fields. unbind later clears the six view fields; the click listeners and the dimension values
 * stay as they were set.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.tinder;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class TinderActivity$$ViewBinder<T extends TinderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used to name the field in the error raised when the id is
    // absent from the layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tinder_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.tinder_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tinder_empty, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.tinder_empty, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.tinder_search, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.tinder_search, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.tinder_stack, "field 'mSwipeFlingAdapterView'");
    target.mSwipeFlingAdapterView = finder.castView(view, R.id.tinder_stack, "field 'mSwipeFlingAdapterView'");
    view = finder.findRequiredView(source, R.id.tinder_sports_selected, "field 'mSportsSelectedListView'");
    target.mSportsSelectedListView = finder.castView(view, R.id.tinder_sports_selected, "field 'mSportsSelectedListView'");
    view = finder.findRequiredView(source, R.id.tinder_sports_selected_container, "field 'mSportsSelectedContainer'");
    target.mSportsSelectedContainer = finder.castView(view, R.id.tinder_sports_selected_container, "field 'mSportsSelectedContainer'");
    view = finder.findRequiredView(source, R.id.tinder_skip, "method 'onSkipClick'");
    // The debouncing listener coalesces clicks arriving in quick succession, so a fast double tap
    // on skip asks the stack for only one swipe.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onSkipClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tinder_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tinder_keep, "method 'onKeepClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onKeepClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tinder_sports_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onOkClick();
      }
    });
    // getDimension returns the value converted to pixels for the current display, which is the
    // unit the activity later passes to setTranslationY.
    Resources res = finder.getContext(source).getResources();
    target.SECOND_LEVEL_SHIFT = res.getDimension(R.dimen.tinder_second_level_shift);
    target.THIRD_LEVEL_SHIFT = res.getDimension(R.dimen.tinder_third_level_shift);
  }

  /**
   * Only view references are released; the shift values are plain floats and remain usable.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEmptyView = null;
    target.mSearchView = null;
    target.mSwipeFlingAdapterView = null;
    target.mSportsSelectedListView = null;
    target.mSportsSelectedContainer = null;
  }
}
