/*
 * Shows the detail of one purchase, which is either a ticket record (AchatPivotV2DTO) or an order
 * record (VoOrderDetails), in a layout whose widgets are injected through @Bind. newIntent stores
 * both ids as extras, and setupData reads them back and loads both records from mRealm. setupUI
 * depends on those loaded fields, so setupData must have run before it. When both records exist
 * the ticket takes priority. Each branch fills the header and adds one OrderDetailView per line
 * into mProductLayout, summing line prices into the subtotal. Only the order branch reveals
 * shipping fees, payment methods and addresses.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.OrderItem;
import com.torrodex.decathlonservices.data.osmose.realm.PaymentMethod;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.data.osmose.realm.VoOrderDetails;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.AchatPivotV2DTOQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.view.ListPaymentView;
import com.dorrevan.android.decathlon.ui.view.OrderDetailView;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

public class MyOrderDetailActivity extends AbsToolbarActivity {

  /**
   * Compared with the first three characters of a ticket's store id in setDetailAchat; a store
   * name is looked up only when they match.
   */
  public static String STORE_ID = "007";

  @Bind(R.id.order_detail_order_id) TextView mOrderId;
  @Bind(R.id.order_detail_order_status) TextView mStatus;
  @Bind(R.id.order_detail_date) TextView mDate;
  @Bind(R.id.order_detail_ordered_products) LinearLayout mProductLayout;

  @Bind(R.id.order_detail_order_instore_label) TextView mInstoreLabel;
  @Bind(R.id.order_detail_order_hostess) TextView mHostess;
  @Bind(R.id.order_detail_store) TextView mStoreName;

  @Bind(R.id.order_detail_price_total_amount) TextView mTotalAmount;
  @Bind(R.id.order_detail_price_total) TextView mPriceTotal;
  @Bind(R.id.order_detail_price_shipping_fees_label)
  TextView mPriceShippingFeesLabel;
  @Bind(R.id.order_detail_price_shipping_fees) TextView mPriceShippingFees;
  @Bind(R.id.order_detail_price_e_cheque) TextView mPriceECheque;

  @Bind(R.id.order_detail_shipping_title) TextView mShippingTitle;
  @Bind(R.id.order_detail_shipping_name) TextView mShippingName;
  @Bind(R.id.order_detail_shipping_address) TextView mShippingAddress;
  @Bind(R.id.order_detail_shipping_town) TextView mShippingTown;
  @Bind(R.id.order_detail_shipping_country) TextView mShippingCountry;
  @Bind(R.id.order_detail_shipping_layout) RelativeLayout mShippingLayout;

  @Bind(R.id.order_detail_billing_title) TextView mBillingTitle;
  @Bind(R.id.order_detail_billing_name) TextView mBillingName;
  @Bind(R.id.order_detail_billing_address) TextView mBillingAddress;
  @Bind(R.id.order_detail_billing_town) TextView mBillingTown;
  @Bind(R.id.order_detail_billing_country) TextView mBillingCountry;
  @Bind(R.id.order_detail_billing_layout) RelativeLayout mBillingLayout;

  @Bind(R.id.order_detail_payment_layout) LinearLayout mPaymentLayout;
  @Bind(R.id.order_detail_payment_main_layout) LinearLayout mPaymentMain;

  @Bind(R.id.order_detail_ss_total) RelativeLayout mSousTotal;

  /**
   * Either record is null when its query finds nothing. If both are null, setupUI leaves the title
   * and all detail widgets as the layout defines them.
   */
  private VoOrderDetails mOrder;
  private AchatPivotV2DTO mAchat;
  private Currency mCurrency;

  /**
   * The extra keys written here must match the ones read in setupData exactly; either id may be
   * null, and then only the other record can be found.
   */
  public static Intent newIntent(Context context, String idAchat, String idOrder) {
    Intent intent = new Intent(context, MyOrderDetailActivity.class);
    intent.putExtra("bundle_argument_achat_detail_id", idAchat);
    intent.putExtra("bundle_argument_order_detail_id", idOrder);
    return intent;
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_my_order_detail;
  }

  @Override protected void setupData() {
    super.setupData();
    String idAchat = getIntent().getStringExtra("bundle_argument_achat_detail_id");
    String idOrder = getIntent().getStringExtra("bundle_argument_order_detail_id");

    mAchat = AchatPivotV2DTOQuery.findById(mRealm, idAchat);
    mOrder = MyDktInfoDataQuery.getOrderById(mRealm, idOrder);
    // The shared Currency instance formats every price shown by both branches.
    mCurrency = Currency.getInstance();
  }

  @Override protected void setupUI(Bundle savedInstanceState, boolean givenFromRotation) {
    super.setupUI(savedInstanceState, givenFromRotation);

    // orderId stays empty when neither record was loaded, and in that case setTitle is never
    // called.
    String orderId = "";
    if (mAchat != null) {
      orderId = mAchat.getOrderId();
      setTitle(getString(R.string.more_purchaseinformation_transaction_number_label) + orderId);
    } else if (mOrder != null) {
      orderId = mOrder.getInvoiceId();
      setTitle(getString(R.string.more_purchases_order_number_label) + orderId);
    }
    // Get the actionbar and activate the back arrow
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // Uses the same priority as the title: the ticket first, then the order.
    if (mAchat != null) {
      setDetailAchat();
    } else if (mOrder != null) {
      setDetailOrder();
    }
  }

  /**
   * Fills the screen from mAchat, with a fixed received status in green and no shipping, billing
   * or payment sections.
   */
  private void setDetailAchat() {
    mOrderId.setText(mAchat.getOrderId());
    mStatus.setText(getResources().getString(R.string.more_purchases_received_label));
    mStatus.setTextColor(ContextCompat.getColor(this, R.color.order_status_green));
    mDate.setText(StringUtils.getFormattedDatePurchase(mAchat.getDateTicket()));

    String idStore = mAchat.getStoreId();
    // For example, an id whose first three characters equal STORE_ID and whose characters at
    // indices 8 to 12 are "12345" looks up store 12345. When the prefix differs, mStoreName keeps
    // its layout visibility.
    if (idStore.substring(0, 3).equals(STORE_ID)) {

      Store store = StoresQuery.findStoreById(mRealm, Long.parseLong(idStore.substring(8, 13)));
      if (store != null) {
        mStoreName.setText(store.getName());
        mStoreName.setVisibility(View.VISIBLE);
      } else {
        mStoreName.setVisibility(View.GONE);
      }
    }

    // For an in-store ticket, the label keeps its layout text and the till line is shown. For an
    // online ticket, the label text is replaced and no till line appears.
    if (!mAchat.getEcommerce()) {
      mInstoreLabel.setVisibility(View.VISIBLE);
      // Builds three label-value pairs separated by single spaces: hostess number, checkout number
      // and transaction id.
      String hostess = getString(R.string.more_purchaseinformation_hostess_number_label) + mAchat
              .getHotesseNumber()
          + " "
          + getString(R.string.more_purchaseinformation_checkout_number_label)
          + mAchat.getCheckoutNumber()
          + " "
          + getString(R.string.more_purchaseinformation_transaction_number_label)
          + mAchat.getTransactionId();
      mHostess.setText(hostess);
      mHostess.setVisibility(View.VISIBLE);
    } else {
      mInstoreLabel.setText(R.string.more_purchases_online_order_label);
      mInstoreLabel.setVisibility(View.VISIBLE);
    }

    // finalPrice sums only lines that complete, because the addition comes last inside the try. If
    // line amounts are 10 and 5.5 and one other line throws, the subtotal is 15.5.
    float finalPrice = 0f;
    for (AchatPivotV2DTODetail detail : mAchat.getDetails()) {
      // Each line has its own try, so a non-numeric article id makes Long.valueOf throw; that line
      // is logged and skipped while the other lines are still shown.
      try {
        SkuProduct skuProduct = SkuProductQuery.findFirstById(mRealm, Long.valueOf(detail.getArticle()));
        OrderDetailView view = new OrderDetailView(this);
        view.setDataAchat(detail, skuProduct, ConfigQuery.findMediaUrl(mRealm));
        mProductLayout.addView(view);
        finalPrice += detail.getMontant();
      } catch (Exception exception) {
        LogUtils.e(getClass().getName(), exception.toString());
      }
    }

    mPriceTotal.setText(mCurrency.getFinalCrossedPrice(finalPrice));
    // The displayed total comes from the ticket's own amount, not from finalPrice, so the two
    // figures can differ.
    mTotalAmount.setText(mCurrency.getFinalCrossedPrice((float) mAchat.getMontantTicket()));
  }

  /**
   * Fills the screen from mOrder. Unlike the ticket branch, it has no try around the item loop, so
   * an unparsable product reference or price propagates out of setupUI.
   */
  private void setDetailOrder() {
    mOrderId.setText(mOrder.getInvoiceId());
    mStatus.setText(mOrder.getOrderStatus().getOrderStatusLabel());
    mStatus.setTextColor(ContextCompat.getColor(this, R.color.standard_blue_color));
    // Puts a clock icon at the start of the status text and no icon on the other sides.
    mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_m_blue, 0, 0, 0);
    mDate.setText(StringUtils.getFormattedDateOrder(mOrder.getOrderStatus().getDate()));

    float finalPrice = 0f;
    for (OrderItem item : mOrder.getListProduct().getOrderItems()) {
      SkuProduct skuProduct = SkuProductQuery.findFirstById(mRealm, Long.parseLong(item.getProductReference()));
      OrderDetailView view = new OrderDetailView(this);
      view.setDataOrder(item, skuProduct, ConfigQuery.findMediaUrl(mRealm));
      mProductLayout.addView(view);
      // Each item price is stored as a string and parsed with Float.valueOf before it is added.
      finalPrice += Float.valueOf(item.getPrice());
    }

    mPriceTotal.setText(mCurrency.getFinalCrossedPrice(finalPrice));
    mTotalAmount.setText(mCurrency.getFinalCrossedPrice(Float.valueOf(mOrder.getTotalOrder())));

    // The subtotal and shipping-fee rows are made visible here; the ticket branch never changes
    // their visibility.
    mSousTotal.setVisibility(View.VISIBLE);
    mPriceShippingFeesLabel.setVisibility(View.VISIBLE);
    mPriceShippingFees.setVisibility(View.VISIBLE);
    mPriceShippingFees.setText(mCurrency.getFinalCrossedPrice(Float.valueOf(mOrder.getTotalshipping())));

    // The payment section is revealed only when at least one method exists, and each method gets
    // its own ListPaymentView row.
    if (mOrder.getListPaymentMethod().getPaymentMethods().size() > 0) {
      mPaymentMain.setVisibility(View.VISIBLE);
      for (PaymentMethod paymentMethod : mOrder.getListPaymentMethod().getPaymentMethods()) {
        ListPaymentView payment = new ListPaymentView(this);
        payment.bindWithData(paymentMethod);
        mPaymentLayout.addView(payment);
      }
    }

    mShippingTitle.setVisibility(View.VISIBLE);
    mShippingLayout.setVisibility(View.VISIBLE);
    mShippingName.setText(mOrder.getShippingAddress().getShippingToName());
    mShippingAddress.setText(mOrder.getShippingAddress().getAddress1Shipping());
    // The town line is the city followed by the postal code, separated by one space.
    mShippingTown.setText(mOrder.getShippingAddress().getCityShipping()
        + " "
        + mOrder.getShippingAddress().getPostalCodeShipping());
    mShippingCountry.setText(mOrder.getShippingAddress().getCountryShipping());

    mBillingTitle.setVisibility(View.VISIBLE);
    mBillingLayout.setVisibility(View.VISIBLE);
    // The billing name is hidden and never filled; only the address, town and country of the
    // billing block are shown.
    mBillingName.setVisibility(View.GONE);
    mBillingAddress.setText(mOrder.getBillingAddress().getAddress1Payment());
    mBillingTown.setText(mOrder.getBillingAddress().getCityPayment()
        + " "
        + mOrder.getBillingAddress().getPostalCodePayment());
    mBillingCountry.setText(mOrder.getBillingAddress().getCountryPayment());
  }
}
