/*
 * Connects a ProductDetailFragment to the views of its inflated layout through ButterKnife. bind
 * looks up each view by resource id under source, stores it in a field of the target, and attaches
 * listeners that forward clicks and page selections to the target's handler methods; unbind later
 * clears those same fields. The binder keeps no state of its own, since everything it touches
 * lives on the target. The fragment's view fields are therefore only populated between a call to
 * bind and the matching unbind, and handlers can only fire while bind's listeners are attached to
 * live views.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionMenu;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.view.ProductAdvantageItemView;
import com.dorrevan.android.decathlon.ui.view.ProductDetailColorSizePicker;

/**
 * Generic over T so that any subclass of ProductDetailFragment can be bound by the same code. It
 * reads and writes the target's fields and calls its handlers directly, without reflection. That
 * is why it sits in the fragment's package, and why none of those members can be private.
 */
public class ProductDetailFragment$$ViewBinder<T extends ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every step follows one pattern. findRequiredView resolves an id under source and throws if the
   * view is absent, quoting the description string so the error names the field or method
   * involved. castView then casts the view to the field's declared type and throws with the same
   * description on a mismatch. Steps run strictly in order and nothing is rolled back, so a
   * failure leaves every earlier field set and every later field unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each setOnClickListener therefore applies to whichever view the
    // lookup just above it returned.
    View view;
    // castView is used wherever the target field is declared narrower than View. Plain View
    // fields, such as the reviews button below, are assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.product_detail_scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.product_detail_scrollview, "field 'mScrollView'");
    // The description string names both the field and the handler, so a failed lookup reports
    // both. The fragment keeps this view as a plain View and also receives its clicks.
    view = finder.findRequiredView(source, R.id.product_detail_reviews_button, "field 'mReviewsButton' and method 'onReviewClicked'");
    target.mReviewsButton = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap on
    // this or any other debounced view that lands before the main thread re-enables clicks is
    // dropped, so the handler does not run twice. The anonymous listener also captures the final
    // target, which keeps the fragment reachable for as long as the view holds the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReviewClicked();
      }
    });
    // Same pattern as the reviews button: a plain View field plus a no-argument click handler on
    // the fragment.
    view = finder.findRequiredView(source, R.id.product_detail_picshare_button, "field 'mPicshareButton' and method 'onPicShareClicked'");
    target.mPicshareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPicShareClicked();
      }
    });
    // The divider and the description container are bound as plain View fields with no listener
    // and no cast.
    view = finder.findRequiredView(source, R.id.layout_product_detail_external_divider, "field 'mExternalButtonsDivider'");
    target.mExternalButtonsDivider = view;
    view = finder.findRequiredView(source, R.id.layout_product_detail_description, "field 'mProductDetailDescription'");
    target.mProductDetailDescription = view;
    // Looked up anywhere under source rather than inside the description container, so this id
    // must resolve to the intended view across the whole hierarchy.
    view = finder.findRequiredView(source, R.id.product_detail_designed_for_description, "field 'mDesignedFor'");
    target.mDesignedFor = finder.castView(view, R.id.product_detail_designed_for_description, "field 'mDesignedFor'");
    // The size and color pickers are separate ids, each cast to its field's type. A layout whose
    // view at either id has a different class fails here with the field named in the message.
    view = finder.findRequiredView(source, R.id.product_detail_size_picker_galery, "field 'mSizePicker'");
    target.mSizePicker = finder.castView(view, R.id.product_detail_size_picker_galery, "field 'mSizePicker'");
    view = finder.findRequiredView(source, R.id.product_detail_color_picker_galery, "field 'mColorPicker'");
    target.mColorPicker = finder.castView(view, R.id.product_detail_color_picker_galery, "field 'mColorPicker'");
    // The container and its more button are bound separately. The button is not searched for
    // inside the container but under the whole source tree.
    view = finder.findRequiredView(source, R.id.product_more_advantages_layout, "field 'mMoreAdvantagesLayout'");
    target.mMoreAdvantagesLayout = finder.castView(view, R.id.product_more_advantages_layout, "field 'mMoreAdvantagesLayout'");
    // The only handler in the advantages block that is attached to a view whose field is also
    // cast. onMoreButtonClicked takes no arguments.
    view = finder.findRequiredView(source, R.id.advantage_list_view_item_more_button, "field 'mDisplayMoreAdvantage' and method 'onMoreButtonClicked'");
    target.mDisplayMoreAdvantage = finder.castView(view, R.id.advantage_list_view_item_more_button, "field 'mDisplayMoreAdvantage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreButtonClicked();
      }
    });
    // Bound as a plain View with no listener.
    view = finder.findRequiredView(source, R.id.product_detail_advantages_indicator, "field 'mAdvantagesTabsIndicator'");
    target.mAdvantagesTabsIndicator = view;
    // The feature title and the advantages title are both clickable. Each forwards to its own
    // no-argument handler, so the fragment learns which one was tapped only from the handler that
    // runs.
    view = finder.findRequiredView(source, R.id.product_detail_feature_title, "field 'mFeaturesTitle' and method 'onFeatureClicked'");
    target.mFeaturesTitle = finder.castView(view, R.id.product_detail_feature_title, "field 'mFeaturesTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFeatureClicked();
      }
    });
    // Same shape as the feature title above, with its own handler.
    view = finder.findRequiredView(source, R.id.product_detail_advantages_title, "field 'mAdvantagesTitle' and method 'onAdvantageClicked'");
    target.mAdvantagesTitle = finder.castView(view, R.id.product_detail_advantages_title, "field 'mAdvantagesTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAdvantageClicked();
      }
    });
    // The picture pager gets a page listener instead of a click listener. The cast to ViewPager is
    // applied to the raw view, not the field, and relies on the id pointing at a ViewPager;
    // otherwise it throws a ClassCastException without a description.
    view = finder.findRequiredView(source, R.id.product_detail_picture_pager, "field 'mPictureViewPager' and method 'onPictureChanged'");
    target.mPictureViewPager = finder.castView(view, R.id.product_detail_picture_pager, "field 'mPictureViewPager'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Only a page selection reaches the fragment, and the position is not passed on.
      // onPictureChanged has to read the current page from the pager field itself.
      // setOnPageChangeListener holds a single listener, so any later call of it on this pager
      // replaces this forwarding.
      @Override public void onPageSelected(int position) {
        target.onPictureChanged();
      }
      // Required by the OnPageChangeListener interface and left empty, so scroll state changes and
      // drag offsets never reach the fragment.
      @Override public void onPageScrollStateChanged(int state) {
      }
      @Override public void onPageScrolled(int arg0, float arg1, int arg2) {
      }
    });
    // The related-products title and the recommended-products pager are fields only. The
    // recommended pager gets no page listener here, unlike the picture pager.
    view = finder.findRequiredView(source, R.id.product_detail_related_products_titles, "field 'mRelatedProductTextview'");
    target.mRelatedProductTextview = finder.castView(view, R.id.product_detail_related_products_titles, "field 'mRelatedProductTextview'");
    view = finder.findRequiredView(source, R.id.product_detail_recommended_product_pager, "field 'mProductRecoPager'");
    target.mProductRecoPager = finder.castView(view, R.id.product_detail_recommended_product_pager, "field 'mProductRecoPager'");
    // The gallery arrows are looked up again at the end of bind to build mGalleryArrows.
    // mLeftArrow and mRightArrow are therefore also that list's first and second elements, not
    // copies.
    view = finder.findRequiredView(source, R.id.product_detail_left_arrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
    target.mLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftArrowClicked();
      }
    });
    // Mirrors the left arrow with its own handler, so the two directions never share a method.
    view = finder.findRequiredView(source, R.id.product_detail_right_arrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
    target.mRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightArrowClicked();
      }
    });
    // Arrows for the recommended-products pager use their own ids and handlers, separate from the
    // picture gallery arrows above.
    view = finder.findRequiredView(source, R.id.product_detail_left_arrow_pager, "field 'mLeftArrowRecoPager' and method 'onPagerLeftArrowClicked'");
    target.mLeftArrowRecoPager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPagerLeftArrowClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.product_detail_right_arrow_pager, "field 'mRightArrowRecoPager' and method 'onPagerRightArrowClicked'");
    target.mRightArrowRecoPager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPagerRightArrowClicked();
      }
    });
    // displayVideosScreen receives the clicked view, unlike the no-argument handlers above, so it
    // can work from the view that fired.
    view = finder.findRequiredView(source, R.id.product_detail_video_icon, "field 'mVideoIcon' and method 'displayVideosScreen'");
    target.mVideoIcon = finder.castView(view, R.id.product_detail_video_icon, "field 'mVideoIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.displayVideosScreen(p0);
      }
    });
    // Bound to a method only, with no field, so the fragment never keeps this view. share also
    // serves product_detail_bot_share further down and receives whichever of the two views was
    // clicked.
    view = finder.findRequiredView(source, R.id.product_detail_reviews_picture, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share(p0);
      }
    });
    // The video count view and the unavailable-price view are fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.product_detail_video_number_icon, "field 'mVideoNumber'");
    target.mVideoNumber = finder.castView(view, R.id.product_detail_video_number_icon, "field 'mVideoNumber'");
    view = finder.findRequiredView(source, R.id.product_detail_price_unavailable, "field 'mPriceUnavailable'");
    target.mPriceUnavailable = finder.castView(view, R.id.product_detail_price_unavailable, "field 'mPriceUnavailable'");
    // The characteristic layout and the delivery and store-stock views that follow are all
    // required. A layout lacking any one of them stops binding at that view.
    view = finder.findRequiredView(source, R.id.product_detail_characteristic_layout, "field 'mCharacteristicLayout'");
    target.mCharacteristicLayout = finder.castView(view, R.id.product_detail_characteristic_layout, "field 'mCharacteristicLayout'");
    view = finder.findRequiredView(source, R.id.product_detail_delivery_internet_image, "field 'mProductDeliveryInternetImage'");
    target.mProductDeliveryInternetImage = finder.castView(view, R.id.product_detail_delivery_internet_image, "field 'mProductDeliveryInternetImage'");
    view = finder.findRequiredView(source, R.id.product_detail_delivery_internet_info, "field 'mProductDeliveryInternetInfo'");
    target.mProductDeliveryInternetInfo = finder.castView(view, R.id.product_detail_delivery_internet_info, "field 'mProductDeliveryInternetInfo'");
    view = finder.findRequiredView(source, R.id.product_detail_delivery_internet_price, "field 'mProductDeliveryInternetPrice'");
    target.mProductDeliveryInternetPrice = finder.castView(view, R.id.product_detail_delivery_internet_price, "field 'mProductDeliveryInternetPrice'");
    view = finder.findRequiredView(source, R.id.product_detail_delivery_internet_link_condition, "field 'mProductDeliveryInternetCondition'");
    target.mProductDeliveryInternetCondition = finder.castView(view, R.id.product_detail_delivery_internet_link_condition, "field 'mProductDeliveryInternetCondition'");
    // The store name, its layout and its icon are bound separately even though their ids suggest
    // one group. Each lookup covers the whole source tree.
    view = finder.findRequiredView(source, R.id.product_detail_store_availability_store_name, "field 'mProductStockStoreName'");
    target.mProductStockStoreName = finder.castView(view, R.id.product_detail_store_availability_store_name, "field 'mProductStockStoreName'");
    view = finder.findRequiredView(source, R.id.product_detail_store_availability_layout, "field 'mProductStockStoreNameLayout'");
    target.mProductStockStoreNameLayout = finder.castView(view, R.id.product_detail_store_availability_layout, "field 'mProductStockStoreNameLayout'");
    view = finder.findRequiredView(source, R.id.product_detail_store_availability_icon, "field 'mProductStockStoreImage'");
    target.mProductStockStoreImage = finder.castView(view, R.id.product_detail_store_availability_icon, "field 'mProductStockStoreImage'");
    // The only store-stock view with a handler. checkStoresAvailability takes no arguments.
    view = finder.findRequiredView(source, R.id.product_detail_store_availability_button, "field 'mProductStockStoreButton' and method 'checkStoresAvailability'");
    target.mProductStockStoreButton = finder.castView(view, R.id.product_detail_store_availability_button, "field 'mProductStockStoreButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkStoresAvailability();
      }
    });
    // The floating action menu itself is only a field. Its entries are bound to handlers by their
    // own ids near the end of bind.
    view = finder.findRequiredView(source, R.id.product_detail_fab_menu, "field 'mFloatingActionMenu'");
    target.mFloatingActionMenu = finder.castView(view, R.id.product_detail_fab_menu, "field 'mFloatingActionMenu'");
    // The bottom action layout is a field only. The cart and wishlist buttons inside it are bound
    // separately by id.
    view = finder.findRequiredView(source, R.id.product_detail_add_to_bottom_layout, "field 'addToBottomLayout'");
    target.addToBottomLayout = finder.castView(view, R.id.product_detail_add_to_bottom_layout, "field 'addToBottomLayout'");
    // addTo is shared by the cart and wishlist buttons and receives the clicked view. It must tell
    // the two apart from that argument, for example by comparing it with mAddToCart or
    // mAddToWishlist.
    view = finder.findRequiredView(source, R.id.product_detail_bot_add_to_cart, "field 'mAddToCart' and method 'addTo'");
    target.mAddToCart = finder.castView(view, R.id.product_detail_bot_add_to_cart, "field 'mAddToCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addTo(p0);
      }
    });
    // The second binding of addTo; it gets a separate listener instance but the same handler.
    view = finder.findRequiredView(source, R.id.product_detail_bot_add_to_wishlist, "field 'mAddToWishlist' and method 'addTo'");
    target.mAddToWishlist = finder.castView(view, R.id.product_detail_bot_add_to_wishlist, "field 'mAddToWishlist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addTo(p0);
      }
    });
    // The legal mention view is a field only.
    view = finder.findRequiredView(source, R.id.product_detail_mention_legal, "field 'mLegal'");
    target.mLegal = finder.castView(view, R.id.product_detail_mention_legal, "field 'mLegal'");
    // Both price blocks are required together, and each of their children is bound separately
    // below. Both blocks must therefore be present in the layout when bind runs.
    view = finder.findRequiredView(source, R.id.product_detail_include_redprice, "field 'mRedPriceLayout'");
    target.mRedPriceLayout = finder.castView(view, R.id.product_detail_include_redprice, "field 'mRedPriceLayout'");
    view = finder.findRequiredView(source, R.id.product_detail_include_yellowprice, "field 'mYellowPriceLayout'");
    target.mYellowPriceLayout = finder.castView(view, R.id.product_detail_include_yellowprice, "field 'mYellowPriceLayout'");
    // The yellow block's children are found by their own ids under source, not inside
    // mYellowPriceLayout. Their ids must each resolve to the intended view, because a lookup
    // returns the first match in the hierarchy.
    view = finder.findRequiredView(source, R.id.yellowprice_price, "field 'mYellowPrice'");
    target.mYellowPrice = finder.castView(view, R.id.yellowprice_price, "field 'mYellowPrice'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_currency, "field 'mYellowPriceCurrency'");
    target.mYellowPriceCurrency = finder.castView(view, R.id.yellowprice_price_currency, "field 'mYellowPriceCurrency'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_cent, "field 'mYellowPriceCent'");
    target.mYellowPriceCent = finder.castView(view, R.id.yellowprice_price_cent, "field 'mYellowPriceCent'");
    view = finder.findRequiredView(source, R.id.yellowprice_ecopart, "field 'mYellowPriceDeee'");
    target.mYellowPriceDeee = finder.castView(view, R.id.yellowprice_ecopart, "field 'mYellowPriceDeee'");
    view = finder.findRequiredView(source, R.id.yellowprice_triangle_shape, "field 'mYellowPriceTriangle'");
    target.mYellowPriceTriangle = finder.castView(view, R.id.yellowprice_triangle_shape, "field 'mYellowPriceTriangle'");
    view = finder.findRequiredView(source, R.id.yellowprice_price_by, "field 'mYellowPriceBy'");
    target.mYellowPriceBy = finder.castView(view, R.id.yellowprice_price_by, "field 'mYellowPriceBy'");
    view = finder.findRequiredView(source, R.id.yellowprice_date, "field 'mYellowPriceDate'");
    target.mYellowPriceDate = finder.castView(view, R.id.yellowprice_date, "field 'mYellowPriceDate'");
    // The TVA layout, its label and its clickable label are three distinct ids. Only the clickable
    // one gets a listener.
    view = finder.findRequiredView(source, R.id.yellowprice_tva_layout, "field 'mYellowPriceTvaLayout'");
    target.mYellowPriceTvaLayout = finder.castView(view, R.id.yellowprice_tva_layout, "field 'mYellowPriceTvaLayout'");
    view = finder.findRequiredView(source, R.id.yellowprice_tva_label, "field 'mYellowPriceTva'");
    target.mYellowPriceTva = finder.castView(view, R.id.yellowprice_tva_label, "field 'mYellowPriceTva'");
    // tvaClick serves the clickable TVA labels of both price blocks and receives the clicked view.
    // It can tell the yellow label from the red one by that argument.
    view = finder.findRequiredView(source, R.id.yellowprice_tva_label_clickable, "field 'mYellowPriceTvaClickable' and method 'tvaClick'");
    target.mYellowPriceTvaClickable = finder.castView(view, R.id.yellowprice_tva_label_clickable, "field 'mYellowPriceTvaClickable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvaClick(p0);
      }
    });
    // The last child of the yellow block; the red block's children follow in the same way.
    view = finder.findRequiredView(source, R.id.yellowprice_star, "field 'mYellowpriceStar'");
    target.mYellowpriceStar = finder.castView(view, R.id.yellowprice_star, "field 'mYellowpriceStar'");
    // Red block children are bound one by one, like the yellow ones, under redprice_* ids. The
    // align-right layouts are separate fields from the main price layout.
    view = finder.findRequiredView(source, R.id.redprice_top_price_layout_align_right, "field 'mRedPriceTopLinearAlign'");
    target.mRedPriceTopLinearAlign = finder.castView(view, R.id.redprice_top_price_layout_align_right, "field 'mRedPriceTopLinearAlign'");
    view = finder.findRequiredView(source, R.id.redprice_top_price_layout, "field 'mRedPriceTopLayoutPrice'");
    target.mRedPriceTopLayoutPrice = finder.castView(view, R.id.redprice_top_price_layout, "field 'mRedPriceTopLayoutPrice'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount, "field 'mRedPrice'");
    target.mRedPrice = finder.castView(view, R.id.redprice_after_discount, "field 'mRedPrice'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount_layout, "field 'mRedPriceMainLayout'");
    target.mRedPriceMainLayout = finder.castView(view, R.id.redprice_after_discount_layout, "field 'mRedPriceMainLayout'");
    view = finder.findRequiredView(source, R.id.redprice_currency, "field 'mRedPriceCurrency'");
    target.mRedPriceCurrency = finder.castView(view, R.id.redprice_currency, "field 'mRedPriceCurrency'");
    view = finder.findRequiredView(source, R.id.redprice_after_discount_cent, "field 'mRedPriceCent'");
    target.mRedPriceCent = finder.castView(view, R.id.redprice_after_discount_cent, "field 'mRedPriceCent'");
    view = finder.findRequiredView(source, R.id.redprice_crossed_align_right, "field 'mRedPriceCrossedAlign'");
    target.mRedPriceCrossedAlign = finder.castView(view, R.id.redprice_crossed_align_right, "field 'mRedPriceCrossedAlign'");
    view = finder.findRequiredView(source, R.id.redprice_percent_align_right, "field 'mRedPricePercentAlign'");
    target.mRedPricePercentAlign = finder.castView(view, R.id.redprice_percent_align_right, "field 'mRedPricePercentAlign'");
    // Paired with mYellowPriceDeee. Each block has its own view under its own prefix, so both are
    // bound even though they are never the same view.
    view = finder.findRequiredView(source, R.id.redprice_ecopart, "field 'mRedPriceDeee'");
    target.mRedPriceDeee = finder.castView(view, R.id.redprice_ecopart, "field 'mRedPriceDeee'");
    view = finder.findRequiredView(source, R.id.redprice_triangle_shape, "field 'mRedPriceTriangle'");
    target.mRedPriceTriangle = finder.castView(view, R.id.redprice_triangle_shape, "field 'mRedPriceTriangle'");
    view = finder.findRequiredView(source, R.id.redprice_price_by, "field 'mRedPriceBy'");
    target.mRedPriceBy = finder.castView(view, R.id.redprice_price_by, "field 'mRedPriceBy'");
    view = finder.findRequiredView(source, R.id.redprice_date, "field 'mRedPriceDate'");
    target.mRedPriceDate = finder.castView(view, R.id.redprice_date, "field 'mRedPriceDate'");
    view = finder.findRequiredView(source, R.id.redprice_tva_layout, "field 'mRedPriceTvaLayout'");
    target.mRedPriceTvaLayout = finder.castView(view, R.id.redprice_tva_layout, "field 'mRedPriceTvaLayout'");
    view = finder.findRequiredView(source, R.id.redprice_tva_label, "field 'mRedPriceTva'");
    target.mRedPriceTva = finder.castView(view, R.id.redprice_tva_label, "field 'mRedPriceTva'");
    // The second binding of tvaClick, for the red block's clickable TVA label.
    view = finder.findRequiredView(source, R.id.redprice_tva_label_clickable, "field 'mRedPriceTvaClickable' and method 'tvaClick'");
    target.mRedPriceTvaClickable = finder.castView(view, R.id.redprice_tva_label_clickable, "field 'mRedPriceTvaClickable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tvaClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.redprice_star, "field 'mRedpriceStar'");
    target.mRedpriceStar = finder.castView(view, R.id.redprice_star, "field 'mRedpriceStar'");
    // The second view bound to share, next to product_detail_reviews_picture above. Both forward
    // the clicked view.
    view = finder.findRequiredView(source, R.id.product_detail_bot_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share(p0);
      }
    });
    // The five floating menu entries are bound by method only and each forwards a no-argument
    // call. The fragment keeps no field for them and distinguishes them only by which handler
    // runs.
    view = finder.findRequiredView(source, R.id.menu_product_infos, "method 'onFabInfosClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabInfosClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_product_reviews, "method 'onFabReviewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabReviewsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_product_stock, "method 'onFabStockClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabStockClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_product_videos, "method 'onFabVideosClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabVideosClick();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_product_range, "method 'onFabRangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabRangeClick();
      }
    });
    // Five required advantage item views in fixed order: index 0 is item_1 and index 4 is item_5.
    // Any absent item stops binding here, after every single-view field above has already been
    // set.
    target.mAdvantageViews = ButterKnife.Finder.listOf(
        finder.<ProductAdvantageItemView>findRequiredView(source, R.id.advantage_list_view_item_1, "field 'mAdvantageViews'"), finder.<ProductAdvantageItemView>findRequiredView(source, R.id.advantage_list_view_item_2, "field 'mAdvantageViews'"), finder.<ProductAdvantageItemView>findRequiredView(source, R.id.advantage_list_view_item_3, "field 'mAdvantageViews'"), finder.<ProductAdvantageItemView>findRequiredView(source, R.id.advantage_list_view_item_4, "field 'mAdvantageViews'"), finder.<ProductAdvantageItemView>findRequiredView(source, R.id.advantage_list_view_item_5, "field 'mAdvantageViews'"));
    // Resolves the same two ids as mLeftArrow and mRightArrow, so the list holds those very views
    // in left, right order.
    target.mGalleryArrows = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.product_detail_left_arrow, "field 'mGalleryArrows'"), finder.<View>findRequiredView(source, R.id.product_detail_right_arrow, "field 'mGalleryArrows'"));
  }

  /**
   * Nulls exactly the fields bind assigned, so the fragment no longer references these views
   * afterwards. Listeners attached in bind are not removed; they stay on their views and keep a
   * reference to target until those views are released. Views bound only to a method have no
   * field, so there is nothing to clear for them.
   */
  @Override public void unbind(T target) {
    target.mScrollView = null;
    target.mReviewsButton = null;
    target.mPicshareButton = null;
    target.mExternalButtonsDivider = null;
    target.mProductDetailDescription = null;
    target.mDesignedFor = null;
    target.mSizePicker = null;
    target.mColorPicker = null;
    target.mMoreAdvantagesLayout = null;
    target.mDisplayMoreAdvantage = null;
    target.mAdvantagesTabsIndicator = null;
    target.mFeaturesTitle = null;
    target.mAdvantagesTitle = null;
    target.mPictureViewPager = null;
    target.mRelatedProductTextview = null;
    target.mProductRecoPager = null;
    target.mLeftArrow = null;
    target.mRightArrow = null;
    target.mLeftArrowRecoPager = null;
    target.mRightArrowRecoPager = null;
    target.mVideoIcon = null;
    target.mVideoNumber = null;
    target.mPriceUnavailable = null;
    target.mCharacteristicLayout = null;
    target.mProductDeliveryInternetImage = null;
    target.mProductDeliveryInternetInfo = null;
    target.mProductDeliveryInternetPrice = null;
    target.mProductDeliveryInternetCondition = null;
    target.mProductStockStoreName = null;
    target.mProductStockStoreNameLayout = null;
    target.mProductStockStoreImage = null;
    target.mProductStockStoreButton = null;
    target.mFloatingActionMenu = null;
    target.addToBottomLayout = null;
    target.mAddToCart = null;
    target.mAddToWishlist = null;
    target.mLegal = null;
    target.mRedPriceLayout = null;
    target.mYellowPriceLayout = null;
    target.mYellowPrice = null;
    target.mYellowPriceCurrency = null;
    target.mYellowPriceCent = null;
    target.mYellowPriceDeee = null;
    target.mYellowPriceTriangle = null;
    target.mYellowPriceBy = null;
    target.mYellowPriceDate = null;
    target.mYellowPriceTvaLayout = null;
    target.mYellowPriceTva = null;
    target.mYellowPriceTvaClickable = null;
    target.mYellowpriceStar = null;
    target.mRedPriceTopLinearAlign = null;
    target.mRedPriceTopLayoutPrice = null;
    target.mRedPrice = null;
    target.mRedPriceMainLayout = null;
    target.mRedPriceCurrency = null;
    target.mRedPriceCent = null;
    target.mRedPriceCrossedAlign = null;
    target.mRedPricePercentAlign = null;
    target.mRedPriceDeee = null;
    target.mRedPriceTriangle = null;
    target.mRedPriceBy = null;
    target.mRedPriceDate = null;
    target.mRedPriceTvaLayout = null;
    target.mRedPriceTva = null;
    target.mRedPriceTvaClickable = null;
    target.mRedpriceStar = null;
    // The two lists are dropped as whole references. The arrow views in mGalleryArrows are the
    // same objects whose single fields were cleared above.
    target.mAdvantageViews = null;
    target.mGalleryArrows = null;
  }
}
