/*
 * Binds the views of a PageListFragment layout to its fields and the floating button's click to
 * showFilterLayout, then sets those fields back to null on unbind. bind has to run before the
 * fragment uses any of these fields, and unbind clears the same eight fields that bind fills.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

/**
 * Generic over T, so one binder serves PageListFragment and any subclass of it. The fields it
 * assigns have no access modifier and sit in the same package, which lets this class write them
 * directly.
 */
public class PageListFragment$$ViewBinder<T extends PageListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails here instead
   * of leaving a field null. castView converts each view to its field's declared type, except the
   * divider, which is stored as a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pagelist_fragment_recycler, "field 'mRecyclerProd'");
    target.mRecyclerProd = finder.castView(view, R.id.pagelist_fragment_recycler, "field 'mRecyclerProd'");
    view = finder.findRequiredView(source, R.id.pagelist_item_count, "field 'mPagelistItemCountTextView'");
    target.mPagelistItemCountTextView = finder.castView(view, R.id.pagelist_item_count, "field 'mPagelistItemCountTextView'");
    view = finder.findRequiredView(source, R.id.pagelist_item_count_divider, "field 'mPagelistItemCountDivider'");
    target.mPagelistItemCountDivider = view;
    view = finder.findRequiredView(source, R.id.pagelist_item_label, "field 'mPagelistItemLabelTextView'");
    target.mPagelistItemLabelTextView = finder.castView(view, R.id.pagelist_item_label, "field 'mPagelistItemLabelTextView'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.fragment_pagelist_fab, "field 'mFab' and method 'showFilterLayout'");
    target.mFab = finder.castView(view, R.id.fragment_pagelist_fab, "field 'mFab'");
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so rapid taps run showFilterLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showFilterLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.pagelist_fragment_recycler_bubble_filter, "field 'mRecyclerBubble'");
    target.mRecyclerBubble = finder.castView(view, R.id.pagelist_fragment_recycler_bubble_filter, "field 'mRecyclerBubble'");
    view = finder.findRequiredView(source, R.id.pagelist_fragment_recycler_bubble_filter_layout, "field 'mPagelistFragmentRecyclerBubbleFilterLayout'");
    target.mPagelistFragmentRecyclerBubbleFilterLayout = finder.castView(view, R.id.pagelist_fragment_recycler_bubble_filter_layout, "field 'mPagelistFragmentRecyclerBubbleFilterLayout'");
    view = finder.findRequiredView(source, R.id.pagelist_fragment_empty_state, "field 'mEmptySearchLayout'");
    target.mEmptySearchLayout = finder.castView(view, R.id.pagelist_fragment_empty_state, "field 'mEmptySearchLayout'");
  }

  /**
   * Only the fragment's references are dropped. The click listener set in bind stays attached to
   * the view itself.
   */
  @Override public void unbind(final T target) {
    target.mRecyclerProd = null;
    target.mPagelistItemCountTextView = null;
    target.mPagelistItemCountDivider = null;
    target.mPagelistItemLabelTextView = null;
    target.mFab = null;
    target.mRecyclerBubble = null;
    target.mPagelistFragmentRecyclerBubbleFilterLayout = null;
    target.mEmptySearchLayout = null;
  }
}
