/*
 * Assigns the seven view fields of PicShareFragment from views found by id in the bound layout,
 * and nulls them on unbind. Every lookup is required, so a layout that lacks any of these ids
 * makes binding fail. The floating button also gets a click listener that calls the fragment's
 * fabClicked.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.dorrevan.android.decathlon.R;

public class PicShareFragment$$ViewBinder<T extends PicShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.picshare_gridlayout, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.picshare_gridlayout, "field 'mGrid'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.picshare_gridlayout_scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.picshare_gridlayout_loader, "field 'mLoader'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_client_share_text, "field 'mClientShareText'");
    target.mClientShareText = finder.castView(view, R.id.picshare_gridlayout_client_share_text, "field 'mClientShareText'");
    // The description names both the field and the method, so a missing-view error points at both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_fab, "field 'mFab' and method 'fabClicked'");
    target.mFab = finder.castView(view, R.id.picshare_gridlayout_fab, "field 'mFab'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has passed on, so
    // a quick double tap calls fabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.fabClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_client_share_text_layout, "field 'mClientShareLayout'");
    target.mClientShareLayout = finder.castView(view, R.id.picshare_gridlayout_client_share_text_layout, "field 'mClientShareLayout'");
    view = finder.findRequiredView(source, R.id.picshare_gridlayout_no_grid_layout, "field 'mNoPicLayout'");
    target.mNoPicLayout = finder.castView(view, R.id.picshare_gridlayout_no_grid_layout, "field 'mNoPicLayout'");
  }

  /**
   * Only the fields are cleared; the click listener set on the button during bind stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.mGrid = null;
    target.mScroll = null;
    target.mLoader = null;
    target.mClientShareText = null;
    target.mFab = null;
    target.mClientShareLayout = null;
    target.mNoPicLayout = null;
  }
}
