/*
 * Binds the picture pager and its two arrow image views from the inflated source onto the
 * activity, and wires each arrow to a debounced click listener that calls the activity's paging
 * method. The parent binder runs first in bind and in unbind, so toolbar views are handled before
 * these three fields.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.picshare;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

public class PicSharePagerActivity$$ViewBinder<T extends PicSharePagerActivity> extends AbsToolbarActivity$$ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.picshare_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.picshare_pager, "field 'mPager'");
    // findRequiredView throws if the id is absent, so a layout without the left arrow fails at
    // bind time, not on the first click.
    view = finder.findRequiredView(source, R.id.picshare_pager_arrow_left, "field 'mLeftArrowPager' and method 'onPagerLeftArrowClicked'");
    target.mLeftArrowPager = finder.castView(view, R.id.picshare_pager_arrow_left, "field 'mLeftArrowPager'");
    // The listener goes on the same view just found, before `view` is reused for the right arrow;
    // the debouncing listener collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(
        View p0
      )
      {
        target.onPagerLeftArrowClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.picshare_pager_arrow_right, "field 'mRightArrowPager' and method 'onPagerRightArrowClicked'");
    target.mRightArrowPager = finder.castView(view, R.id.picshare_pager_arrow_right, "field 'mRightArrowPager'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(
        View p0
      )
      {
        target.onPagerRightArrowClicked();
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    super.unbind(target);

    // Once these are null, the arrow handlers must not run, since both read mPager.
    target.mPager = null;
    target.mLeftArrowPager = null;
    target.mRightArrowPager = null;
  }
}
