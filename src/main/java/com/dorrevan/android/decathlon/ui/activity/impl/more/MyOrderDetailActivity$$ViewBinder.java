/*
 * Copies each widget of the order-detail layout into the matching field of MyOrderDetailActivity,
 * and clears them all again on unbind. bind first lets the AbsToolbarActivity binder fill the
 * inherited toolbar fields. It then looks up each id through the finder in the source and casts
 * the view to the field's declared type. unbind runs the same steps in reverse: it releases the
 * parent fields first, then nulls each field this class set.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

/**
 * Generated binding between the activity fields and its view widgets.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends com.dorrevan.android.decathlon.ui.activity.impl.more.MyOrderDetailActivity> extends AbsToolbarActivity$$ViewBinder<T>  {

  /**
   * Fills every field of target from source, where the finder decides how an id is resolved
   * against that source. The parent binder runs first so that inherited fields are ready before
   * the order fields.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // Holds each looked-up view only until it is cast and stored, and is reused for every field.
    View view;

    //Binding Fields
    view = ((View) finder.findRequiredView(source, R.id.order_detail_order_id, "field 'mOrderId'"));
    // castView converts the found view to the field's type, here TextView. A widget of another
    // class in the layout makes this step fail with the same field description.
    target.mOrderId = finder.castView(view, R.id.order_detail_order_id, "field 'mOrderId'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_order_status, "field 'mStatus'"));
    target.mStatus = finder.castView(view, R.id.order_detail_order_status, "field 'mStatus'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_date, "field 'mDate'"));
    target.mDate = finder.castView(view, R.id.order_detail_date, "field 'mDate'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_ordered_products, "field 'mProductLayout'"));
    // The product container is a LinearLayout because the activity adds one row view per purchased
    // line into it.
    target.mProductLayout = finder.castView(view, R.id.order_detail_ordered_products, "field 'mProductLayout'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_order_instore_label, "field 'mInstoreLabel'"));
    target.mInstoreLabel = finder.castView(view, R.id.order_detail_order_instore_label, "field 'mInstoreLabel'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_order_hostess, "field 'mHostess'"));
    target.mHostess = finder.castView(view, R.id.order_detail_order_hostess, "field 'mHostess'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_store, "field 'mStoreName'"));
    target.mStoreName = finder.castView(view, R.id.order_detail_store, "field 'mStoreName'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_price_total_amount, "field 'mTotalAmount'"));
    target.mTotalAmount = finder.castView(view, R.id.order_detail_price_total_amount, "field 'mTotalAmount'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_price_total, "field 'mPriceTotal'"));
    target.mPriceTotal = finder.castView(view, R.id.order_detail_price_total, "field 'mPriceTotal'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_price_shipping_fees_label, "field 'mPriceShippingFeesLabel'"));
    target.mPriceShippingFeesLabel = finder.castView(view, R.id.order_detail_price_shipping_fees_label, "field 'mPriceShippingFeesLabel'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_price_shipping_fees, "field 'mPriceShippingFees'"));
    // The shipping-fee label and value are bound even though only the order branch of the activity
    // makes them visible.
    target.mPriceShippingFees = finder.castView(view, R.id.order_detail_price_shipping_fees, "field 'mPriceShippingFees'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_price_e_cheque, "field 'mPriceECheque'"));
    target.mPriceECheque = finder.castView(view, R.id.order_detail_price_e_cheque, "field 'mPriceECheque'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_title, "field 'mShippingTitle'"));
    target.mShippingTitle = finder.castView(view, R.id.order_detail_shipping_title, "field 'mShippingTitle'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_name, "field 'mShippingName'"));
    target.mShippingName = finder.castView(view, R.id.order_detail_shipping_name, "field 'mShippingName'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_address, "field 'mShippingAddress'"));
    target.mShippingAddress = finder.castView(view, R.id.order_detail_shipping_address, "field 'mShippingAddress'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_town, "field 'mShippingTown'"));
    target.mShippingTown = finder.castView(view, R.id.order_detail_shipping_town, "field 'mShippingTown'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_country, "field 'mShippingCountry'"));
    target.mShippingCountry = finder.castView(view, R.id.order_detail_shipping_country, "field 'mShippingCountry'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_shipping_layout, "field 'mShippingLayout'"));
    // Both address blocks are RelativeLayout containers, and the activity shows or hides them as a
    // whole.
    target.mShippingLayout = finder.castView(view, R.id.order_detail_shipping_layout, "field 'mShippingLayout'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_title, "field 'mBillingTitle'"));
    target.mBillingTitle = finder.castView(view, R.id.order_detail_billing_title, "field 'mBillingTitle'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_name, "field 'mBillingName'"));
    target.mBillingName = finder.castView(view, R.id.order_detail_billing_name, "field 'mBillingName'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_address, "field 'mBillingAddress'"));
    target.mBillingAddress = finder.castView(view, R.id.order_detail_billing_address, "field 'mBillingAddress'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_town, "field 'mBillingTown'"));
    target.mBillingTown = finder.castView(view, R.id.order_detail_billing_town, "field 'mBillingTown'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_country, "field 'mBillingCountry'"));
    target.mBillingCountry = finder.castView(view, R.id.order_detail_billing_country, "field 'mBillingCountry'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_billing_layout, "field 'mBillingLayout'"));
    target.mBillingLayout = finder.castView(view, R.id.order_detail_billing_layout, "field 'mBillingLayout'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_payment_layout, "field 'mPaymentLayout'"));
    // Two payment fields: the inner LinearLayout receives one row per payment method, and the
    // outer one is the section the activity reveals.
    target.mPaymentLayout = finder.castView(view, R.id.order_detail_payment_layout, "field 'mPaymentLayout'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_payment_main_layout, "field 'mPaymentMain'"));
    target.mPaymentMain = finder.castView(view, R.id.order_detail_payment_main_layout, "field 'mPaymentMain'");
    view = ((View) finder.findRequiredView(source, R.id.order_detail_ss_total, "field 'mSousTotal'"));
    // The last binding is the subtotal block, a RelativeLayout that only the order branch reveals.
    target.mSousTotal = finder.castView(view, R.id.order_detail_ss_total, "field 'mSousTotal'");
  }

  /**
   * Drops the references to every bound view so they are not kept after unbind. Any field added to
   * bind needs a matching null here, or its view stays referenced.
   */
  @Override
  public void unbind(T target) {
    // Releases the inherited toolbar fields before the fields declared for this screen.
    super.unbind(target);

    target.mOrderId = null;
    target.mStatus = null;
    target.mDate = null;
    target.mProductLayout = null;
    target.mInstoreLabel = null;
    target.mHostess = null;
    target.mStoreName = null;
    target.mTotalAmount = null;
    target.mPriceTotal = null;
    target.mPriceShippingFeesLabel = null;
    target.mPriceShippingFees = null;
    target.mPriceECheque = null;
    target.mShippingTitle = null;
    target.mShippingName = null;
    target.mShippingAddress = null;
    target.mShippingTown = null;
    target.mShippingCountry = null;
    target.mShippingLayout = null;
    target.mBillingTitle = null;
    target.mBillingName = null;
    target.mBillingAddress = null;
    target.mBillingTown = null;
    target.mBillingCountry = null;
    target.mBillingLayout = null;
    target.mPaymentLayout = null;
    target.mPaymentMain = null;
    // Last of the fields cleared, matching the last one bound.
    target.mSousTotal = null;
  }

}
