/*
 * Fills the fourteen view fields of a MyOrdersAdapter.ViewHolder from its row layout, and clears
 * them again. bind looks up each view by resource id in the given source through the Finder, casts
 * it to the field's type and assigns it. unbind sets every one of those fields back to null.
 * ButterKnife.bind in the ViewHolder constructor is what leads to bind being called.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;

public class MyOrdersAdapter$ViewHolder$$ViewBinder<T extends MyOrdersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps uses findRequiredView, which fails when the id is absent from the layout,
   * so a layout missing any of these views stops binding with an error that names the field from
   * the quoted description. castView then converts the found View to the field's declared type,
   * which must match the widget used in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_orders_main_layout, "field 'mMainLinear'");
    target.mMainLinear = finder.castView(view, R.id.my_orders_main_layout, "field 'mMainLinear'");
    view = finder.findRequiredView(source, R.id.my_orders_from, "field 'mFrom'");
    target.mFrom = finder.castView(view, R.id.my_orders_from, "field 'mFrom'");
    view = finder.findRequiredView(source, R.id.my_orders_order, "field 'mNumberLabel'");
    target.mNumberLabel = finder.castView(view, R.id.my_orders_order, "field 'mNumberLabel'");
    view = finder.findRequiredView(source, R.id.my_orders_order_number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.my_orders_order_number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.my_orders_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.my_orders_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.my_orders_delivery_date, "field 'mDeliveryDate'");
    target.mDeliveryDate = finder.castView(view, R.id.my_orders_delivery_date, "field 'mDeliveryDate'");
    view = finder.findRequiredView(source, R.id.my_orders_status, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.my_orders_status, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.my_orders_total_label, "field 'mTotalLabel'");
    target.mTotalLabel = finder.castView(view, R.id.my_orders_total_label, "field 'mTotalLabel'");
    view = finder.findRequiredView(source, R.id.my_orders_total, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.my_orders_total, "field 'mTotal'");
    view = finder.findRequiredView(source, R.id.my_orders_image_full, "field 'mImageFull'");
    target.mImageFull = finder.castView(view, R.id.my_orders_image_full, "field 'mImageFull'");
    view = finder.findRequiredView(source, R.id.my_orders_image_left, "field 'mImageLeft'");
    target.mImageLeft = finder.castView(view, R.id.my_orders_image_left, "field 'mImageLeft'");
    view = finder.findRequiredView(source, R.id.my_orders_image_right_top, "field 'mImageRTop'");
    target.mImageRTop = finder.castView(view, R.id.my_orders_image_right_top, "field 'mImageRTop'");
    view = finder.findRequiredView(source, R.id.my_orders_image_right_bot, "field 'mImageRBot'");
    target.mImageRBot = finder.castView(view, R.id.my_orders_image_right_bot, "field 'mImageRBot'");
    view = finder.findRequiredView(source, R.id.my_orders_image_text, "field 'mImageText'");
    target.mImageText = finder.castView(view, R.id.my_orders_image_text, "field 'mImageText'");
  }

  /**
   * Nulls the same fields that bind assigned, so the holder stops referring to the layout's views.
   * Any field later added to bind needs a matching line here.
   */
  @Override public void unbind(final T target) {
    target.mMainLinear = null;
    target.mFrom = null;
    target.mNumberLabel = null;
    target.mNumber = null;
    target.mDate = null;
    target.mDeliveryDate = null;
    target.mStatus = null;
    target.mTotalLabel = null;
    target.mTotal = null;
    target.mImageFull = null;
    target.mImageLeft = null;
    target.mImageRTop = null;
    target.mImageRBot = null;
    target.mImageText = null;
  }
}
