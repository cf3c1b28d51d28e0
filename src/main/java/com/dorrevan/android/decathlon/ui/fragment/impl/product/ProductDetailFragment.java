/*
 * Shows one product's detail page. The page loads the product by model id, or by EAN when only an
 * EAN was passed, then fills the picture pager, name and characteristics, the advantages and
 * features tabs, the price block, the size and colour pickers, store and online stock, delivery
 * info, the review and picture-share buttons and similar products. onResume calls
 * downloadProductData. Its doOnNext picks a default article, calls onSizeItemClicked and starts
 * the stock, store price, picture-share and similars requests; its subscriber then calls
 * initProductViewWithProduct. The asynchronous callbacks share state through fields: mProduct,
 * mArticleSizeSelected, the two stock maps, mStoreId and mInternetAvailability. Each callback
 * reruns updateInternetStock or updateStoreStock, and the add-to-cart and wishlist handlers read
 * the result.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.product;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.colors.ColorItem;
import com.torrodex.decathlonservices.data.osmose.pojo.colors.Colors;
import com.torrodex.decathlonservices.data.osmose.pojo.delivery.DeliveryDate;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.RelatedProductDataType;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Attributes;
import com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities;
import com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno;
import com.torrodex.decathlonservices.data.osmose.pojo.product.InfoProduit;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Prix;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.request.osmose.impl.colorama.ProductColorRequest;
import com.torrodex.decathlonservices.request.osmose.impl.delivery.DeliveryDateRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.InternetStockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.PriceStockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.PageProductRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.ProductPageByEanRequest;
import com.torrodex.decathlonservices.request.osmose.impl.similars.RelatedProductDataRequest;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.github.clans.fab.FloatingActionMenu;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.factory.HistoricProductFactory;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.image.DecathlonImageLoader;
import com.dorrevan.android.decathlon.network.request.picshare.PicShareRequest;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.UserContributionActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.product.VideoGalleryActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.ChooseRegionActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.ListStoresActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductPictureViewPagerAdapter;
import com.dorrevan.android.decathlon.ui.adapter.product.ProductRecoViewPagerAdapter;
import com.dorrevan.android.decathlon.ui.fragment.impl.stores.AbsLocationFragment;
import com.dorrevan.android.decathlon.ui.holder.UserContributionHelper;
import com.dorrevan.android.decathlon.ui.view.CharacteristicComponent;
import com.dorrevan.android.decathlon.ui.view.ProductAdvantageItemView;
import com.dorrevan.android.decathlon.ui.view.ProductDetailColorSizePicker;
import com.dorrevan.android.decathlon.ui.widget.DialogDecathlon;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.AnimationUtils;
import com.dorrevan.android.decathlon.utils.DateUtils;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.FloatingActionUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.comparator.ProductAttributesComparator;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment display details of product.
 */
public class ProductDetailFragment extends AbsLocationFragment
    implements ProductDetailColorSizePicker.OnSizeItemClickedListener, ProductDetailColorSizePicker.OnColorItemClickedListener {

    /**
     * Product ID, could be {@code 0} when {@link #mEAN} is set.
     */
    @InjectExtra("bundle_argument_product_detail_id")
    @Optional
    long mProductId;

    /**
     * Product color IDs.
     */
    @InjectExtra("bundle_argument_product_detail_color_ids")
    @Optional
    long[] mColorIds;

    /**
     * Product color URLs.
     */
    @InjectExtra("bundle_argument_product_detail_color_urls")
    @Optional
    String[] mColorUrls;

    /**
     * Product EAN, could be {@code null} when {@link #mProductId} is set.
     */
    @InjectExtra("bundle_argument_product_ean")
    @Optional
    String mEAN;

    /**
     * Scrolled container for the whole page; initProductViewWithProduct resets it to the top and
     * watches its offset to switch the toolbar between transparent and coloured.
     */
    @Bind(R.id.product_detail_scrollview)
    NestedScrollView mScrollView;

    /**
     * Description block whose children are bound separately by ProductInformationViewHolder each
     * time the main information is filled.
     */
    @Bind(R.id.layout_product_detail_description)
    View mProductDetailDescription;

    /**
     * Picture gallery; setupUI sets its height to the screen width, so the area is square.
     */
    @Bind(R.id.product_detail_picture_pager)
    ViewPager mPictureViewPager;

    /**
     * Similar-products pager, shown only when initRecommendedProductPager receives a non-empty
     * first group.
     */
    @Bind(R.id.product_detail_recommended_product_pager)
    ViewPager mProductRecoPager;

    /**
     * Characteristics list; its first child is kept as a header and every later child is rebuilt
     * on each product load.
     */
    @Bind(R.id.product_detail_characteristic_layout)
    LinearLayout mCharacteristicLayout;

    @Bind(R.id.product_detail_designed_for_description)
    TextView mDesignedFor;

    @Bind(R.id.product_detail_mention_legal)
    TextView mLegal;

    /**
     * Plain price block, used by setPrice when the price has no crossed price or no discount
     * percent.
     */
    @Bind(R.id.product_detail_include_yellowprice)
    RelativeLayout mYellowPriceLayout;
    @Bind(R.id.yellowprice_price)
    TextView mYellowPrice;
    @Bind(R.id.yellowprice_price_currency)
    TextView mYellowPriceCurrency;
    @Bind(R.id.yellowprice_price_cent)
    TextView mYellowPriceCent;
    @Bind(R.id.yellowprice_price_by)
    TextView mYellowPriceBy;
    @Bind(R.id.yellowprice_date)
    TextView mYellowPriceDate;
    @Bind(R.id.yellowprice_ecopart)
    TextView mYellowPriceDeee;
    @Bind(R.id.yellowprice_triangle_shape)
    ImageView mYellowPriceTriangle;
    @Bind(R.id.yellowprice_tva_label)
    TextView mYellowPriceTva;
    @Bind(R.id.yellowprice_tva_label_clickable)
    TextView mYellowPriceTvaClickable;
    @Bind(R.id.yellowprice_tva_layout)
    LinearLayout mYellowPriceTvaLayout;
    @Bind(R.id.yellowprice_star)
    TextView mYellowpriceStar;

    /**
     * Discount price block, used by setPrice only when both the crossed price and the percent are
     * non-zero.
     */
    @Bind(R.id.product_detail_include_redprice)
    RelativeLayout mRedPriceLayout;
    @Bind(R.id.redprice_after_discount_layout)
    RelativeLayout mRedPriceMainLayout;
    @Bind(R.id.redprice_top_price_layout_align_right)
    LinearLayout mRedPriceTopLinearAlign;
    @Bind(R.id.redprice_top_price_layout)
    LinearLayout mRedPriceTopLayoutPrice;
    @Bind(R.id.redprice_crossed_align_right)
    TextView mRedPriceCrossedAlign;
    @Bind(R.id.redprice_percent_align_right)
    TextView mRedPricePercentAlign;
    @Bind(R.id.redprice_triangle_shape)
    ImageView mRedPriceTriangle;
    @Bind(R.id.redprice_tva_layout)
    LinearLayout mRedPriceTvaLayout;
    @Bind(R.id.redprice_after_discount)
    TextView mRedPrice;
    @Bind(R.id.redprice_currency)
    TextView mRedPriceCurrency;
    @Bind(R.id.redprice_after_discount_cent)
    TextView mRedPriceCent;
    @Bind(R.id.redprice_tva_label)
    TextView mRedPriceTva;
    @Bind(R.id.redprice_tva_label_clickable)
    TextView mRedPriceTvaClickable;
    @Bind(R.id.redprice_ecopart)
    TextView mRedPriceDeee;
    @Bind(R.id.redprice_price_by)
    TextView mRedPriceBy;
    @Bind(R.id.redprice_date)
    TextView mRedPriceDate;
    @Bind(R.id.redprice_star)
    TextView mRedpriceStar;

    @Bind(R.id.product_detail_store_availability_store_name)
    TextView mProductStockStoreName;
    @Bind(R.id.product_detail_store_availability_icon)
    ImageView mProductStockStoreImage;
    @Bind(R.id.product_detail_store_availability_button)
    TextView mProductStockStoreButton;
    @Bind(R.id.product_detail_delivery_internet_image)
    ImageView mProductDeliveryInternetImage;
    @Bind(R.id.product_detail_delivery_internet_info)
    TextView mProductDeliveryInternetInfo;
    @Bind(R.id.product_detail_delivery_internet_price)
    TextView mProductDeliveryInternetPrice;
    @Bind(R.id.product_detail_delivery_internet_link_condition)
    TextView mProductDeliveryInternetCondition;

    /**
     * Both gallery arrows as one list, so their alpha can be set in a single ButterKnife.apply
     * call when the product has only one picture.
     */
    @Bind({R.id.product_detail_left_arrow, R.id.product_detail_right_arrow})
    List<View> mGalleryArrows;
    @Bind(R.id.product_detail_left_arrow)
    View mLeftArrow;
    @Bind(R.id.product_detail_left_arrow_pager)
    View mLeftArrowRecoPager;
    @Bind(R.id.product_detail_right_arrow)
    View mRightArrow;
    @Bind(R.id.product_detail_right_arrow_pager)
    View mRightArrowRecoPager;

    @Bind(R.id.product_detail_video_icon)
    ImageView mVideoIcon;

    @Bind(R.id.product_detail_video_number_icon)
    TextView mVideoNumber;

    @Bind(R.id.product_detail_fab_menu)
    FloatingActionMenu mFloatingActionMenu;

    /**
     * Five fixed slots shared by the advantages and features tabs; entries past the slot count go
     * into mMoreAdvantagesLayout.
     */
    @Bind({R.id.advantage_list_view_item_1, R.id.advantage_list_view_item_2,
        R.id.advantage_list_view_item_3, R.id.advantage_list_view_item_4,
        R.id.advantage_list_view_item_5})
    List<ProductAdvantageItemView> mAdvantageViews;
    /**
     * "More" button under the slots; onMoreButtonClicked checks which tab is checked to decide
     * what it expands.
     */
    @Bind(R.id.advantage_list_view_item_more_button)
    TextView mDisplayMoreAdvantage;
    @Bind(R.id.product_detail_advantages_indicator)
    View mAdvantagesTabsIndicator;

    /**
     * Size picker; its setData returns the article to treat as selected, which replaces
     * mArticleSizeSelected.
     */
    @Bind(R.id.product_detail_size_picker_galery)
    ProductDetailColorSizePicker mSizePicker;
    @Bind(R.id.product_detail_color_picker_galery)
    ProductDetailColorSizePicker mColorPicker;

    /**
     * Tab titles; their checked state is the only record of which tab is active.
     */
    @Bind(R.id.product_detail_advantages_title)
    CheckedTextView mAdvantagesTitle;
    @Bind(R.id.product_detail_feature_title)
    CheckedTextView mFeaturesTitle;

    @Bind(R.id.product_detail_price_unavailable)
    TextView mPriceUnavailable;

    @Bind(R.id.product_detail_bot_add_to_wishlist)
    ImageView mAddToWishlist;
    @Bind(R.id.product_detail_bot_add_to_cart)
    Button mAddToCart;

    @Bind(R.id.product_detail_picshare_button)
    View mPicshareButton;

    @Bind(R.id.product_detail_reviews_button)
    View mReviewsButton;

    @Bind(R.id.layout_product_detail_external_divider)
    View mExternalButtonsDivider;

    @Bind(R.id.product_detail_related_products_titles)
    TextView mRelatedProductTextview;

    @Bind(R.id.product_detail_add_to_bottom_layout)
    LinearLayout addToBottomLayout;

    @Bind(R.id.product_detail_store_availability_layout)
    RelativeLayout mProductStockStoreNameLayout;

    /**
     * Container for entries beyond the five fixed slots; it is emptied every time a tab is
     * redrawn.
     */
    @Bind(R.id.product_more_advantages_layout)
    LinearLayout mMoreAdvantagesLayout;

    /**
     * Compared against the configured country in setPriceInView to choose a different
     * discount-date layout.
     */
    private static final String TURKEY = "TR";

    /**
     * Favorite or nearest store ID.
     */
    private String mStoreId = null;

    /**
     * Set true by a colour pick and false by every size pick; initPrice reads it to decide whether
     * to look up the price by size label.
     */
    private boolean mColorHasChanged;

    /**
     * Internet article stock data.
     */
    Map<Long, Article> mInternetStock;

    /**
     * Favorite store article stock data.
     */
    Map<Long, Article> mFavoriteStoreStock;

    /**
     * Set only in initProductViewWithProduct and cleared in onDestroyView; null before the first
     * successful load.
     */
    private Product mProduct;

    /**
     * Null until the picture-share request succeeds; the review and picture-share click handlers
     * do nothing while it is null.
     */
    private PicShareList mPicShareList;

    /**
     * Country code read from configuration in setupData; setPriceInView dereferences it, so
     * setupData must run before any price is shown.
     */
    private String mCountry;

    /**
     * Gates adding to the cart. initDeliveryInfo sets it true. setNoStockAvailableMessage sets it
     * to its argument, so a delivery-service error leaves it true while a confirmed lack of stock
     * sets it false.
     */
    private boolean mInternetAvailability;

    /**
     * True when removeArticlesInDeletingExcludingSelected dropped at least one article; it changes
     * the size picker data and title.
     */
    private boolean mHasInDeletingArticles = false;
    /**
     * True when the article marked as selected is in its deleting life cycle; while true, the
     * bottom bar animation waits for a user size pick.
     */
    private boolean mDefaultSelectedInDeleting = false;
    /**
     * Last wishlist-state subscription; changeWishlistIcon unsubscribes it before creating the
     * next one, so only one icon listener is active.
     */
    private Subscription mWishlistIconSubscription;

    /**
     * Article of the chosen size, used for stock lookup, price, the wishlist icon and adding to
     * the cart.
     */
    private Article mArticleSizeSelected;

    /**
     * Opens a stock-by-store screen for the selected size, and does nothing while no size is
     * selected.
     */
    @OnClick(R.id.product_detail_store_availability_button)
    public void checkStoresAvailability() {
        RealmResults<Store> stores = StoresQuery.findAllSortedByDistance(mRealm);
        if (mArticleSizeSelected != null) {
            AnalyticsUtils.displayStockOtherStore(mProduct.getInfoProduit().getLIBELLE(), mArticleSizeSelected.getItem());
            // Stores are sorted by distance, so the last one is the farthest. A distance of 0
            // there means distances were never computed. That happens when onLocationChanged has
            // not run, and then the region chooser opens instead of the list sorted by distance.
            if (mCurrentLocation != null && stores.last().getDistanceToMe() != 0.0f) {
                startActivity(ListStoresActivity.newIntent(mParentActivity, null, mProductId, mArticleSizeSelected.getItem().longValue()));
            } else {
                startActivity(ChooseRegionActivity.newIntent(mParentActivity, mProductId, mArticleSizeSelected.getItem().longValue()));
            }
        }
    }

    /**
     * Both VAT labels open a web page whose title is a resource string and whose URL comes from
     * configuration.
     */
    @OnClick({R.id.redprice_tva_label_clickable, R.id.yellowprice_tva_label_clickable})
    public void tvaClick(View v) {
        Intent intent =
            WebViewActivity.newIntent(getContext(), getContext().getResources().getString(R.string.productdetail_productinformation_tva_tappable_label),
                ConfigQuery.findUrlTvaPrice(mRealm), false);
        getContext().startActivity(intent);
    }

    /**
     * Shares plain text made of the product label, " : " and the scan URL built from the model
     * number.
     */
    @OnClick(R.id.product_detail_reviews_picture)
    public void share(View view) {
        AnalyticsUtils.shareProductInfo(mProduct.getInfoProduit().getLIBELLE(), mProductId);
        String shareBody = mProduct.getInfoProduit().getLIBELLE() + " : " + ConfigQuery.findUrlScan(mRealm, mProduct.getInfoProduit().getMODEL().toString());

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * Shared handler for the wishlist and cart buttons. It builds a CartProduct from the selected
     * size and a price, attaches a SkuProduct, then branches on the button id.
     */
    @OnClick({R.id.product_detail_bot_add_to_wishlist, R.id.product_detail_bot_add_to_cart})
    public void addTo(View sender) {
        if (mArticleSizeSelected == null) {
            FabricUtils.log("Product:" + mProductId);
            FabricUtils.logException(new Throwable("NONFATAL_001 : selected article null"));
            Snackbar.make(sender, R.string.productdetail_onlinestock_unavailable_description, Snackbar.LENGTH_SHORT).show();
        } else {
            // getPricesToAddInCart has already shown a snackbar and logged when it returns null,
            // so this returns silently.
            Prix price = getPricesToAddInCart(sender, mArticleSizeSelected, mProduct);
            if (price == null) {
                return;
            }
            CartProduct myproduct = new CartProduct(mArticleSizeSelected.getItem(), price, mProductId, mArticleSizeSelected.getItemLabel());
            // Reuses the stored SkuProduct for this sku when one exists. Otherwise it builds one
            // from the brand, the label and the first packshot's small URL, so the product needs
            // at least one packshot.
            SkuProduct skuproduct = SkuProductQuery.findFirstById(mRealm, myproduct.getSkuId());
            if (skuproduct == null) {
                skuproduct = new SkuProduct();
                skuproduct.setSkuId(myproduct.getSkuId());
                InfoProduit infos = mProduct.getInfoProduit();
                skuproduct.setBrand(infos.getMarque().getLIBELLE());
                skuproduct.setLabel(infos.getLIBELLE());
                skuproduct.setPicture(infos.getPackshoot().get(0).getSmallUrl());
            }
            myproduct.setSkuProduct(skuproduct);
            switch (sender.getId()) {
                case R.id.product_detail_bot_add_to_wishlist:
                    // Without confirmed online stock the wishlist entry is stored with quantity 0.
                    if (!mInternetAvailability) {
                        myproduct.setQuantity(0);
                    }
                    clickAddToWishlist(sender, myproduct);
                    break;
                case R.id.product_detail_bot_add_to_cart:
                    // Only available online stock allows the cart; otherwise an analytics event
                    // and an unavailable snackbar are shown instead.
                    if (mInternetAvailability) {
                        clickAddToCart(sender, myproduct);
                    } else {
                        AnalyticsUtils.alertAddToCartNoStock(myproduct.getSkuProduct().getProductLabel(), myproduct.getSkuId());
                        Snackbar.make(sender, R.string.productdetail_onlinestock_unavailable_description, Snackbar.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }

    /**
     * Empties the stock maps and every list held by the current product before dropping the
     * references and calling super. The clears mutate the lists in place, so any object that kept
     * one of these lists also sees it emptied.
     */
    @Override
    public void onDestroyView() {
        LogUtils.d(ProductDetailFragment.class.getSimpleName(),"Ondestroyview ");
        if (mInternetStock != null) mInternetStock.clear();
        if (mFavoriteStoreStock != null) mFavoriteStoreStock.clear();
        if ( mProduct != null ) {
            if ( mProduct.getArticles() != null) mProduct.getArticles().clear();
            if ( mProduct.getColors() != null) mProduct.getColors().clear();
            if ( mProduct.getInfoProduit() != null ) {
                if ( mProduct.getInfoProduit().getGARANTIES() != null) mProduct.getInfoProduit().getGARANTIES().clear();
                if ( mProduct.getInfoProduit().getAttributes() != null) mProduct.getInfoProduit().getAttributes().clear();
                if ( mProduct.getInfoProduit().getFunctionalities() != null) mProduct.getInfoProduit().getFunctionalities().clear();
                if ( mProduct.getInfoProduit().getInfoConseilTechno() != null) mProduct.getInfoProduit().getInfoConseilTechno().clear();
                if ( mProduct.getInfoProduit().getPackshoot() != null) mProduct.getInfoProduit().getPackshoot().clear();
                if ( mProduct.getInfoProduit().getVIDEOS() != null) mProduct.getInfoProduit().getVIDEOS().clear();
            }
            mProduct = null;
        }
        mPictureViewPager = null;
        mProductRecoPager = null;
        if ( mPicShareList != null && mPicShareList.getPicShares() != null ) {
            mPicShareList.getPicShares().clear();
            mPicShareList = null;
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_detail;
    }

    /**
     * Also called by onColorItemClicked before reloading, so the country is read again for the new
     * product.
     */
    @Override
    protected void setupData() {
        super.setupData();
        mCountry = ConfigQuery.findCountry(mRealm);
    }

    /**
     * Extras are injected from the parent activity's intent, not from fragment arguments. The
     * model id, EAN and colour arrays are therefore read from there.
     */
    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        ((AbsToolbarActivity) mParentActivity).changeToolbarToTranparent(false);
        Dart.inject(this, mParentActivity.getIntent().getExtras());
        if (AbsActivity.isInStoreMode) {
            mFloatingActionMenu.setVisibility(View.VISIBLE);
            mFloatingActionMenu.setClosedOnTouchOutside(true);
            // One-shot layout listener: it centres the menu once the view has been measured, then
            // removes itself so it does not run on every layout pass.
            mFloatingActionMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FloatingActionUtils.centerFAM(mFloatingActionMenu);
                    mFloatingActionMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }
        // Setting the height to the screen width gives a square gallery before the adapter is
        // attached.
        mPictureViewPager.getLayoutParams().height = AnimationUtils.getScreenWidth(mParentActivity);

        initMentionLegal();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Location updates later arrive in onLocationChanged, which computes store distances and
        // may pick the nearest store.
        startLocating(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only filled when empty, so a nearest store already chosen by onLocationChanged, or the
        // store from an earlier resume, is kept.
        if (mStoreId == null) {
            mStoreId = MyDktInfoDataQuery.getFavoriteStoreId(mRealm);
        }
        // The product is downloaded again on every resume, and a failed reload keeps the product
        // already shown (see the error handler).
        downloadProductData();

        changeWishlistIcon();
    }

    /**
     * Called by the size picker with userInteraction true, and by downloadProductData with false
     * to apply the default article. It refreshes both stock views, the price and the wishlist
     * icon.
     */
    @Override
    public void onSizeItemClicked(Article article, boolean userInteraction) {
        if (userInteraction) {
            AnalyticsUtils.changeSize(mProduct.getInfoProduit().getLIBELLE(), mProductId, article.getItem());
        }
        mArticleSizeSelected = article;
        mColorHasChanged = false;
        updateStoreStock();
        updateInternetStock();
        // Prefers the price from the online stock response for this sku over the article's own
        // price. Example: if the internet stock map holds sku 42, the price shown comes from that
        // entry even when the article in the product carries a different Prix.
        if (mInternetStock != null && mInternetStock.containsKey(article.getItem())) {
            initPrice(mInternetStock.get(article.getItem()).getPrix());
        } else {
            initPrice(article.getPrix());
        }
        changeWishlistIcon();
        // The bar held back by initProductViewWithProduct for a default article that is in its
        // deleting life cycle is shown on the first real size pick, and then the flag is cleared.
        if ( userInteraction && mDefaultSelectedInDeleting) {
            animateBottomBar();
            mDefaultSelectedInDeleting = false;
        }

    }

    /**
     * A colour id is another product's model id: it becomes mProductId and the page reloads.
     * mColorHasChanged tells initPrice to match the size by label.
     */
    @Override
    public void onColorItemClicked(long colorId) {
        AnalyticsUtils.coloramaClick(mProduct.getInfoProduit().getLIBELLE(), mProductId, colorId);
        mColorHasChanged = true;
        mProductId = colorId;
        setupData();
        downloadProductData();
    }

    @OnClick(R.id.product_detail_reviews_button)
    protected void onReviewClicked() {
        if (mPicShareList != null) {
            AnalyticsUtils.productPage(mProduct.getInfoProduit().getLIBELLE(), mProductId);
            UserContributionActivity.launchActivity(mParentActivity, mProduct, mPicShareList, 0);
        }
    }

    @OnClick(R.id.product_detail_picshare_button)
    protected void onPicShareClicked() {
        // With reviews enabled the contribution screen opens at position 1; otherwise at position
        // 0.
        int position = ConfigQuery.isReviewEnabled(mRealm) ? 1 : 0;
        if (mPicShareList != null) {
            UserContributionActivity.launchActivity(mParentActivity, mProduct, mPicShareList, position);
        }
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last page, and shows both
     * on any other page.
     */
    @OnPageChange(R.id.product_detail_picture_pager)
    protected void onPictureChanged() {
        if (mPictureViewPager.getCurrentItem() == 0) {
            mLeftArrow.setVisibility(View.INVISIBLE);
        } else if (mPictureViewPager.getCurrentItem() == mPictureViewPager.getAdapter().getCount() - 1) {
            mRightArrow.setVisibility(View.INVISIBLE);
        } else {
            mLeftArrow.setVisibility(View.VISIBLE);
            mRightArrow.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.product_detail_left_arrow)
    protected void onLeftArrowClicked() {
        // Moves one page back with animation; leaving page 1 lands on page 0, so the left arrow is
        // hidden first.
        int currentPosition = mPictureViewPager.getCurrentItem();
        if (currentPosition == 1) {
            mLeftArrow.setVisibility(View.INVISIBLE);
        } else if (mPictureViewPager.getAdapter() != null && currentPosition == mPictureViewPager.getAdapter().getCount() + 1) {
            mRightArrow.setVisibility(View.VISIBLE);
        }
        mPictureViewPager.setCurrentItem(currentPosition - 1, true);
    }

    @OnClick(R.id.product_detail_right_arrow)
    protected void onRightArrowClicked() {
        // Moves one page forward; leaving page 0 makes the left arrow useful again.
        int currentPosition = mPictureViewPager.getCurrentItem();
        if (currentPosition == 0) {
            mLeftArrow.setVisibility(View.VISIBLE);
        } else if (mPictureViewPager.getAdapter() != null && currentPosition == mPictureViewPager.getAdapter().getCount() - 1) {
            mRightArrow.setVisibility(View.INVISIBLE);
        }
        mPictureViewPager.setCurrentItem(currentPosition + 1, true);
    }

    @OnClick(R.id.product_detail_left_arrow_pager)
    protected void onPagerLeftArrowClicked() {
        // No bounds check here: ViewPager clamps a target outside 0..count-1 to the nearest valid
        // page.
        int currentPosition = mProductRecoPager.getCurrentItem();
        mProductRecoPager.setCurrentItem(currentPosition - 1, true);
    }

    @OnClick(R.id.product_detail_right_arrow_pager)
    protected void onPagerRightArrowClicked() {
        int currentPosition = mProductRecoPager.getCurrentItem();
        mProductRecoPager.setCurrentItem(currentPosition + 1, true);
    }

    @OnClick(R.id.product_detail_video_icon)
    protected void displayVideosScreen(View view) {
        // Starts a 1.2x scale animation on the icon and launches the video gallery for the current
        // product without waiting for the animation.
        view.animate().scaleX(1.2f).scaleY(1.2f).setInterpolator(new AccelerateInterpolator());
        AnalyticsUtils.zoomClickVideoUrl(mProduct.getInfoProduit().getLIBELLE(), mProductId);
        VideoGalleryActivity.launchActivity(mParentActivity, mProduct);
    }

    @OnClick(R.id.advantage_list_view_item_more_button)
    protected void onMoreButtonClicked() {
        // The same button expands whichever tab is checked: features when the features title is
        // checked, advantages otherwise.
        if (mFeaturesTitle.isChecked()) {
            displayMoreFeatures();
        } else {
            displayMoreAdvantages();
        }
    }

    @OnClick(R.id.product_detail_feature_title)
    protected void onFeatureClicked() {
        // Only the analytics call checks mProduct. The tab switch and displayFeatures run
        // regardless, and displayFeatures checks for null itself.
        if (mProduct != null && mProduct.getInfoProduit() != null)
            AnalyticsUtils.displayCaracteristic(mProduct.getInfoProduit().getLIBELLE(),mProductId);
        // The indicator slides from the advantages title to the features title before the checked
        // states flip.
        AnimationUtils.slidingTabsAnimation(mAdvantagesTabsIndicator, mAdvantagesTitle, mFeaturesTitle);
        mAdvantagesTitle.setChecked(false);
        mFeaturesTitle.setChecked(true);
        displayFeatures();
    }

    @OnClick(R.id.product_detail_advantages_title)
    protected void onAdvantageClicked() {
        AnimationUtils.slidingTabsAnimation(mAdvantagesTabsIndicator, mFeaturesTitle, mAdvantagesTitle);
        mAdvantagesTitle.setChecked(true);
        mFeaturesTitle.setChecked(false);
        displayAdvantages();
    }

    @OnClick(R.id.product_detail_fab_range)
    protected void onFabInfosClick() {
    }

    @OnClick(R.id.product_detail_fab_reviews)
    protected void onFabReviewsClick() {
        if (mPicShareList != null) {
            UserContributionActivity.launchActivity(getContext(), mProduct, mPicShareList, 0);
            mFloatingActionMenu.close(true);
        }
    }

    @OnClick(R.id.product_detail_fab_stock)
    protected void onFabStockClick() {

    }

    @OnClick(R.id.product_detail_fab_videos)
    protected void onFabVideosClick() {

    }

    @OnClick(R.id.product_detail_fab_infos)
    protected void onFabRangeClick() {

    }

    @Override
    public void onLocationError() {
    }

    /**
     * Recomputes every store's distance from the new location, then falls back to the nearest
     * store when no favourite store id is known.
     */
    @Override
    protected void onLocationChanged() {
        StoresQuery.calculateDistanceWithAllStore(mRealm, mCurrentLocation);

        if (mStoreId == null) {
            RealmResults<Store> storesOrderByDistance = StoresQuery.findAllSortedByDistance(mRealm);
            // The first result is the nearest store because the query sorts by distance; an empty
            // or null result leaves mStoreId unset.
            Store nearestStore = !(storesOrderByDistance == null || storesOrderByDistance.isEmpty()) ? storesOrderByDistance.first() : null;
            if (nearestStore != null)
                mStoreId = StringUtils.getStoreIdFromId(nearestStore.getId());
        }
        // Refreshes the store stock line with whatever store data is already loaded; this method
        // does not request a new store price-stock.
        updateStoreStock();
    }

    /**
     * Check if needs to get price by selected SKU or without
     */
    protected Prix getPricesToAddInCart(View sender, Article selectedSKU, Product product) {
        final Prix price;
        if (selectedSKU != null && selectedSKU.getPrix() != null) {
            price = selectedSKU.getPrix();
        } else if (product != null && product.getPrix() != null) {
            price = product.getPrix();
        } else {
            price = null;
            priceNonFatalCrash(selectedSKU, product);
            Snackbar.make(sender, R.string.productdetail_onlinestock_unavailable_description, Snackbar.LENGTH_SHORT).show();
        }
        return price;
    }

    /**
     * If price is null then this algorithm captures the non fatal crash.
     */
    @Deprecated
    protected void priceNonFatalCrash(Article selectedSKU, Product product) {
        //log info about SKU
        FabricUtils.log("Product id:" + mProductId);
        // Logs which of product, product price, article or article price is missing before
        // recording one non-fatal exception.
        if (product == null) {
            FabricUtils.log("Product null true");
        } else if (product.getPrix() == null) {
            FabricUtils.log("Product without price");
        }
        if (selectedSKU == null) {
            FabricUtils.log("article null true");
        } else if (selectedSKU.getPrix() == null) {
            FabricUtils.log("article without price");
        }
        FabricUtils.logException(new Throwable("NONFATAL_002 : sku and product price null when add to cart"));
    }

    /**
     * Cart add with three outcomes. If the sku is already in the wishlist, a dialog asks to move
     * it and the move happens only on confirm. If the product is flagged dangerous, a store-only
     * message appears and nothing is added. Otherwise the item is added and a snackbar confirms.
     */
    protected void clickAddToCart(View sender, final CartProduct productToAdd) {
        final Snackbar addedSnackbar = Snackbar.make(sender, R.string.notificationalert_added_to_your_cart_label, Snackbar.LENGTH_SHORT);
        if (CartProductQuery.isProductInWishlist(mRealm, productToAdd.getSkuId())) {
            final DialogDecathlon dialog = new DialogDecathlon(getContext(), R.string.wishlist_confirmation_move_to_cart_title);
            dialog.setBodyText(getString(R.string.wishlist_confirmation_move_to_cart_message));
            dialog.managePositiveButton(0, getString(R.string.wishlist_confirmation_move_to_cart_button),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Runs only when the dialog's positive button is pressed; the prepared
                        // snackbar is shown after the move, then the dialog closes.
                        AnalyticsUtils.moveToCart(productToAdd.getSkuProduct().getProductLabel(), productToAdd.getSkuId(), productToAdd.getQuantity());
                        CartProductFactory.addToCart(mRealm, productToAdd);
                        addedSnackbar.show();
                        dialog.dismiss();
                    }
                });
            dialog.show();
            addedSnackbar.dismiss();
        } else if (mProduct.getInfoProduit().getPRODUITDANGEREUX()) {
            AnalyticsUtils.alertAddToCartDangerousProduct(productToAdd.getSkuProduct().getProductLabel(), productToAdd.getSkuId());
            Snackbar.make(sender, R.string.cart_details_product_available_in_store_only_title, Snackbar.LENGTH_SHORT).show();
        } else {
            AnalyticsUtils.addToCart(productToAdd.getSkuProduct().getProductLabel(), productToAdd.getSkuId());
            CartProductFactory.addToCart(mRealm, productToAdd);
            addedSnackbar.show();
        }
    }

    /**
     * Wishlist button acts as a toggle. A sku already in the wishlist is removed with no snackbar.
     * A sku in the cart needs confirmation to move. Any other sku is added directly.
     */
    protected void clickAddToWishlist(View sender, final CartProduct productToAdd) {
        final Snackbar addedSnackbar = Snackbar.make(sender, R.string.cart_details_add_to_wishlist_button, Snackbar.LENGTH_SHORT);
        if (CartProductQuery.isProductInWishlist(mRealm, productToAdd.getSkuId())) {
            // Removal takes only the sku id and no Realm instance, unlike the add calls.
            CartProductFactory.removeFromMyProducts(productToAdd.getSkuId());
        } else if (CartProductQuery.isProductInCart(mRealm, productToAdd.getSkuId())) {
            final DialogDecathlon dialog = new DialogDecathlon(getContext(), R.string.cart_confirmation_move_to_wishlist_title);
            dialog.setBodyText(getString(R.string.cart_confirmation_move_to_wishlist_message));
            dialog.managePositiveButton(0, getString(R.string.cart_confirmation_move_to_wishlist_button), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AnalyticsUtils.moveToWishlist(productToAdd.getSkuProduct().getProductLabel(), productToAdd.getSkuId(), productToAdd.getQuantity());
                    CartProductFactory.addToWishlist(mRealm, productToAdd);
                    addedSnackbar.show();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            AnalyticsUtils.addToWishList(productToAdd.getSkuProduct().getProductLabel(), productToAdd.getSkuId());
            CartProductFactory.addToWishlist(mRealm, productToAdd);
            addedSnackbar.show();
        }
    }

    private void downloadProductData() {
        // The environment id is captured here and later written to the log if the
        // product-not-found error occurs.
        final long envId = ConfigQuery.findEnvId(mRealm);
        Observable<Product> observableProduct;
        // The EAN request is used only when an EAN was passed and no model id is known yet. Once a
        // product loads, mProductId is set to its model, so later reloads use the model request.
        if (mEAN != null && mProductId == 0) {
            observableProduct = new ProductPageByEanRequest(envId, mEAN, false).asObservable().flatMap(new Func1<ServiceResponse<Product>, Observable<Product>>() {
                @Override
                public Observable<Product> call(ServiceResponse<Product> productServiceResponse) {
                    if (productServiceResponse.isSuccess()) return Observable.just(productServiceResponse.data);
                    // An unsuccessful EAN response becomes an error carrying the first error's
                    // code as its message; the error handler checks that message for "404".
                    return Observable.error(new Throwable(productServiceResponse.getErrors().get(0).code));
                }
            });

        } else {
            observableProduct = new PageProductRequest(envId, mProductId, false).asObservable().flatMap(new Func1<PageProduct, Observable<Product>>() {
                @Override
                public Observable<Product> call(PageProduct pageProduct) {
                    // A model response with no data becomes the "NotFoundWithService" error, which
                    // always ends in the generic error dialog and a log entry.
                    return pageProduct.getData() == null ? Observable.error(new Throwable("NotFoundWithService")) : Observable.just(pageProduct.getData());
                }
            });
        }
        // The request runs on the IO thread. doOnNext then runs on the main thread before the
        // subscriber, so the default article is applied and the side requests start before
        // initProductViewWithProduct runs.
        mSubscriptions.add(observableProduct.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<Product>() {
            @Override
            public void call(Product product) {
                if (product != null) {
                    // Replaces the requested id with the product's model number; the price-stock,
                    // picture-share, similars and colour requests all use this value.
                    mProductId = product.getInfoProduit().getMODEL().intValue();
                    // Both deleting flags are reset for each loaded product and then recomputed by
                    // removeArticlesInDeletingExcludingSelected.
                    mHasInDeletingArticles = false;
                    mDefaultSelectedInDeleting = false;
                    if (product.getArticles() != null && !product.getArticles().isEmpty()) {
                        AnalyticsUtils.productPageView(product.getInfoProduit().getLIBELLE(), product.getInfoProduit().getMODEL());
                        // Order matters: articles in deleting are removed first, then the default
                        // is chosen among the remaining ones, then its stock is requested.
                        // mArticleSizeSelected must be set before getInternetStockObservable,
                        // whose map reads it.
                        removeArticlesInDeletingExcludingSelected(product);
                        List<Long> skuIds = new ArrayList<>();
                        Article articleWithLowestPrice = selectDefaultArticle(product, skuIds);
                        onSizeItemClicked(articleWithLowestPrice, false);
                        getInternetStockObservable(skuIds);
                    }
                    // These three requests start even when the product has no articles.
                    getPriceStockObservable();
                    getPicShareObservable();
                    getSimilarsObservable();
                }

            }


        }).subscribe(new Action1<Product>() {
            @Override
            public void call(Product product) {
                initProductViewWithProduct(product);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable != null) {
                    // This sentinel text must stay identical to the one raised in the
                    // PageProductRequest flatMap. Errors with no message, or without "404" in it,
                    // show the generic error unless a product is shown.
                    if (throwable.getMessage() == null || !throwable.getMessage().contains("404")) {
                        // A failed reload (resume, colour pick) keeps the product already shown.
                        if (mProduct != null && !"NotFoundWithService".equals(throwable.getMessage())) {
                            return;
                        }

                        if ("NotFoundWithService".equals(throwable.getMessage())) {
                            FabricUtils.log("envId:" + envId + " - ProductId:" + mProductId);
                            FabricUtils.logException(new Throwable("Product not found when call service"));
                        }
                        // Generic error dialog: its only button hides and dismisses it, then
                        // finishes the activity.
                        final DialogDecathlon dialog = new DialogDecathlon(mParentActivity, R.string.generic_error_title).forceUseButton(true);
                        dialog.setBodyText(getString(R.string.generic_error_retry_later_label));
                        dialog.manageNegativeButton(View.GONE, null, null)
                            .managePositiveButton(0, getString(R.string.generic_ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.hide();
                                        dialog.dismiss();
                                        mParentActivity.finish();
                                    }
                                });
                        dialog.show();
                    } else if (throwable.getMessage().contains("404")) {
                        // A message containing "404" means the scanned code matched no product;
                        // the dialog explains this and its button finishes the activity.
                        final DialogDecathlon dialog = new DialogDecathlon(mParentActivity, R.string.generic_error_title).forceUseButton(true);
                        dialog.setBodyText(getString(R.string.scan_codebar_invalid_message));
                        dialog.manageNegativeButton(View.GONE, null, null)
                            .managePositiveButton(0, getString(R.string.generic_ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.hide();
                                        dialog.dismiss();
                                        mParentActivity.finish();
                                    }
                                });
                        dialog.show();
                    }
                }
            }
        }));
    }

    /**
     * Walks backwards so that removing index i never shifts an article not yet visited. The
     * selected article is kept even when deleting, and the loop stops once one article remains.
     * Example: [A deleting, B, C deleting and selected] keeps C and flags it, skips B, removes A
     * to give [B, C]. [A deleting, B deleting], neither selected, removes B, then stops with [A].
     */
    protected void removeArticlesInDeletingExcludingSelected(Product product) {
        for (int i = product.getArticles().size() - 1; i >= 0; i--) {
            if (product.getArticles().get(i).isInDeletingLifeCycle()) {
                if (product.getArticles().get(i).isSelected()) {mDefaultSelectedInDeleting = true;}
                else{
                    if(product.getArticles().size() != 1){
                        product.getArticles().remove(i);
                    }
                    mHasInDeletingArticles = true;
                }
            }
            if(product.getArticles().size() == 1){
                break;
            }
        }
    }

    /**
     * Fills skuIds with every article's item id and returns the default article. For an EAN load
     * the last article flagged as selected wins; otherwise the lowest price wins. Ties keep the
     * earlier article, and the first article is the fallback. Example: prices 20, 15, 15 choose
     * the second article.
     */
    private Article selectDefaultArticle(Product product, List<Long> skuIds) {
        Article selectedArticle;
        selectedArticle = product.getArticles().get(0);
        if (mEAN != null) {
            for (Article article : product.getArticles()) {
                skuIds.add(article.getItem());
                if (article.isSelected()) {
                    selectedArticle = article;
                }
            }
        } else {
            for (Article article : product.getArticles()) {
                skuIds.add(article.getItem());
                if (article.getPrix().getPrice() < selectedArticle.getPrix().getPrice()) {
                    selectedArticle = article;
                }
            }
        }
        if (!skuIds.contains(selectedArticle.getItem())) {
            skuIds.add(0, selectedArticle.getItem());
        }
        return selectedArticle;
    }

    /**
     * Fills the name, a "reference : model" line, the brand logo (media base URL plus the brand
     * image link), the characteristics and the "designed for" text.
     */
    private void initProductMainInformations() {
        InfoProduit infosProduit = mProduct.getInfoProduit();
        ProductInformationViewHolder productInformationViewHolder = new ProductInformationViewHolder(mProductDetailDescription);

        productInformationViewHolder.mProductName.setText(infosProduit.getLIBELLE());
        productInformationViewHolder.mProductRef.setText(getString(R.string.productdetail_basicinfo_ref_label) + " : " + infosProduit.getMODEL());

        DecathlonImageLoader.displayImage(ConfigQuery.findMediaUrl(mRealm) + infosProduit.getMarque().getIMAGELINK(), productInformationViewHolder.mLogo);

        final List<Attributes> attrs = infosProduit.getAttributes();
        if (attrs.size() > 0) {

            // Keeps the first child as the header and removes the rows and "more" button left from
            // a previous load, so a reload does not stack duplicates.
            if (mCharacteristicLayout.getChildCount() > 1) {
                mCharacteristicLayout.removeViews(1, mCharacteristicLayout.getChildCount() - 1);
            }
            // Sorts the product's own attribute list in place, then shows at most two rows.
            // Example: five attributes show rows 0 and 1 plus a "more" button, and a tap removes
            // the button and appends rows 2 to 4.
            Collections.sort(attrs, new ProductAttributesComparator());
            int size = Math.min(2, attrs.size());
            for (int i = 0; i < size; i++) {
                CharacteristicComponent component = new CharacteristicComponent(getContext());
                component.setData(attrs.get(i));
                mCharacteristicLayout.addView(component);
            }

            if (attrs.size() > 2) {
                View button = mParentActivity.getLayoutInflater().inflate(R.layout.characteristic_more_button, null);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtils.displayMoreInfo(mProduct.getInfoProduit().getLIBELLE(), mProductId);
                        mCharacteristicLayout.removeView(v);
                        for (int i = 2; i < attrs.size(); i++) {
                            CharacteristicComponent component = new CharacteristicComponent(getContext());
                            component.setData(attrs.get(i));
                            mCharacteristicLayout.addView(component);
                        }
                    }
                });
                mCharacteristicLayout.addView(button);
            }
        } else {
            // An empty attribute list hides the whole characteristics section.
            mCharacteristicLayout.setVisibility(View.GONE);
        }
        mDesignedFor.setText(infosProduit.getCONCUPOUR());
    }

    /**
     * Resolves the favourite store's number. A negative value from the profile falls back to the
     * last dash-separated part of mStoreId; for example an id ending in "-42" gives 42. A value of
     * 0 or below is treated as no store, which hides the stock line and shows the plain "check"
     * button text.
     */
    private void updateStoreStock() {
        long favoriteStoreNumTiers = MyDktInfoDataQuery.getFavoriteStoreNumTiers(mRealm);
        if (favoriteStoreNumTiers < 0 && mStoreId != null) {
            String[] splittedStoreId = mStoreId.split("-");
            favoriteStoreNumTiers = Integer.valueOf(splittedStoreId[splittedStoreId.length - 1]);
        }
        if (favoriteStoreNumTiers > 0 && mFavoriteStoreStock != null &&
            mArticleSizeSelected != null) {
            // Green tick when the store has positive stock for the selected sku; a grey cross for
            // zero, null or missing entries.
            if (mFavoriteStoreStock.get(mArticleSizeSelected.getItem()) != null
                && mFavoriteStoreStock.get(mArticleSizeSelected.getItem()).getStock() != null
                && mFavoriteStoreStock.get(mArticleSizeSelected.getItem()).getStock() > 0) {
                mProductStockStoreImage.setImageResource(R.drawable.ic_stock_v);
                mProductStockStoreImage.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.product_detail_available_color));
                mProductStockStoreName.setTextColor(ContextCompat.getColor(mParentActivity, R.color.product_detail_available_color));
            } else {
                mProductStockStoreImage.setImageResource(R.drawable.ic_stock_x);
                mProductStockStoreImage.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.text_grey_level_two));
                mProductStockStoreName.setTextColor(ContextCompat.getColor(mParentActivity, R.color.text_grey_level_two));
            }
            // The store line becomes visible only when the store number matches a stored Store, so
            // its name can be shown.
            Store storeFavorite = StoresQuery.findStoreById(mRealm, favoriteStoreNumTiers);
            if (storeFavorite != null) {
                mProductStockStoreName.setText(storeFavorite.getName());
                mProductStockStoreNameLayout.setVisibility(View.VISIBLE);
            } else {
                mProductStockStoreNameLayout.setVisibility(View.GONE);
            }
        } else {
            mProductStockStoreNameLayout.setVisibility(View.GONE);
        }
        if (favoriteStoreNumTiers > 0) {
            mProductStockStoreButton.setText(R.string.productdetail_stockstore_check_another_button);
        } else {
            mProductStockStoreNameLayout.setVisibility(View.GONE);
            mProductStockStoreButton.setText(R.string.productdetail_stockstore_check_button);
        }
    }

    /**
     * Positive online stock for the selected sku triggers a delivery-date request. A missing map,
     * a missing entry or a stock of 0 or less shows the no-stock message and sets
     * mInternetAvailability to false.
     */
    private void updateInternetStock() {
        if (mInternetStock != null && mArticleSizeSelected != null && mInternetStock.get(mArticleSizeSelected.getItem()) != null
            && mInternetStock.get(mArticleSizeSelected.getItem()).getStock() != null
            && mInternetStock.get(mArticleSizeSelected.getItem()).getStock() > 0) {
            getDeliveryInfo();
        } else {
            setNoStockAvailableMessage(false);
        }
    }

    private void getDeliveryInfo() {
        Map<Long, Integer> delivery = new HashMap<>();
        // Asks for the delivery date of one unit of the selected sku.
        delivery.put(mArticleSizeSelected.getItem(), 1);
        mSubscriptions.add(
            new DeliveryDateRequest(ConfigQuery.findEnvId(mRealm), delivery, false).asObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DeliveryDate>() {

                @Override
                public void call(DeliveryDate deliveryDate) {
                    // An unsuccessful response shows the service-unavailable text, which sets
                    // mInternetAvailability to true.
                    if (deliveryDate.getSuccess()) {
                        initDeliveryInfo(deliveryDate);
                    } else {
                        setNoStockAvailableMessage(true);
                    }
                }
            }, new Action1<Throwable>() {
                // Errors are logged and shown like an unsuccessful delivery response.
                @Override
                public void call(Throwable throwable) {
                    LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving delivery date");
                    setNoStockAvailableMessage(true);
                }
            }));
    }

    /**
     * Marks online availability and builds "delivery from" followed by the date in "dd MMM yyyy".
     * The date part, including its leading space, is bold and grey through spans that start at the
     * prefix length and run to its end.
     */
    private void initDeliveryInfo(DeliveryDate deliveryDate) {
        mInternetAvailability = true;
        String textDate = getString(R.string.generic_delivery) + " " + getString(R.string.productdetail_delivery_date_from).toLowerCase();
        String dateString = " " + StringUtils.getFormattedDate(new Date(DateUtils.timestampFromString(deliveryDate.getData().getDeliveryDate())), "dd MMM yyyy");
        SpannableString spannableString = new SpannableString(textDate + dateString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), textDate.length(), textDate.length() + dateString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_grey_level_three)), textDate.length(),
            textDate.length() + dateString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mProductDeliveryInternetInfo.setText(spannableString);
        // Unless configuration hides it, the shipping fee string is parsed as a double, formatted
        // with the currency icon appended and styled with the same span ranges as the date line.
        if (!ConfigQuery.isProductHideDeliveryPrice(mRealm)) {

            textDate = getString(R.string.productdetail_delivery_cost_label) + " " + getString(R.string.productdetail_delivery_cost_from).toLowerCase();
            dateString = " " + Currency.getInstance().getSimpleFormat(Double.parseDouble(deliveryDate.getData().getShippingFee())) + Currency.getInstance()
                .getIcon();
            spannableString = new SpannableString(textDate + dateString);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), textDate.length(), textDate.length() + dateString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_grey_level_three)), textDate.length(),
                textDate.length() + dateString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mProductDeliveryInternetPrice.setText(spannableString);
            mProductDeliveryInternetPrice.setVisibility(View.VISIBLE);
        }
        // The conditions link is only shown here and opens the configured conditions URL in a web
        // view with a blank title.
        if (ConfigQuery.shouldDisplayDeliveryConditionLink(mRealm)) {
            mProductDeliveryInternetCondition.setVisibility(View.VISIBLE);
            mProductDeliveryInternetCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = WebViewActivity.newIntent(mParentActivity, " ", ConfigQuery.findUrlConditions(mRealm), false);
                    mParentActivity.startActivity(intent);
                }
            });
        }
        mProductDeliveryInternetImage.setImageResource(R.drawable.ic_delivery);
        mProductDeliveryInternetImage.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.standard_blue_color));
    }

    /**
     * The argument also becomes the availability flag. A service error keeps adding to the cart
     * possible, while confirmed missing stock blocks it; the two cases also get different texts.
     */
    private void setNoStockAvailableMessage(boolean serviceError) {
        // TODO: hide the view instead ?
        mInternetAvailability = serviceError;
        mProductDeliveryInternetImage.setImageResource(R.drawable.ic_unavailable_m_black);
        mProductDeliveryInternetImage.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.text_grey_level_three));
        mProductDeliveryInternetInfo
            .setText(serviceError ? R.string.productdetail_delivery_unavailable_service : R.string.productdetail_onlinestock_unavailable_description);
        mProductDeliveryInternetPrice.setVisibility(View.GONE);
    }

    /**
     * A null price shows the unavailable text. After a colour change, the loaded product's article
     * with the same size label as the selected one supplies the price, or the unavailable text if
     * that article has none; when no label matches, the display is unchanged. Otherwise the given
     * price is shown.
     */
    private void initPrice(Prix prix) {
        if (prix != null) {
            if (mProduct != null) {
                if (mColorHasChanged) {
                    for (Article article : mProduct.getArticles()) {
                        if (mArticleSizeSelected.getItemLabel().equals(article.getItemLabel())) {
                            if (article.getPrix() != null) {
                                setPrice(article.getPrix());
                            } else {
                                priceUnavailable();
                            }
                        }
                    }
                } else {
                    setPrice(prix);
                }
            } else {
                setPrice(prix);
            }
        } else {
            priceUnavailable();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the price layouts' space so the page does not jump.
     */
    private void priceUnavailable() {
        mPriceUnavailable.setVisibility(View.VISIBLE);
        mRedPriceLayout.setVisibility(View.INVISIBLE);
        mYellowPriceLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Formats the price, then splits it into whole and cent parts, first on a comma and, if that
     * finds none, on a dot. Example: "12,99" gives "12" and "99"; "12.99" has no comma, so the dot
     * split gives "12" and "99".
     */
    private void setPrice(Prix prix) {
        mPriceUnavailable.setVisibility(View.GONE);
        Resources res = getContext().getResources();
        Currency currency = Currency.getInstance();
        String price = currency.getSimpleFormat(prix.getPrice());
        String[] splitPrice = price.split(",");
        if (splitPrice.length == 1) splitPrice = price.split("\\.");

        // Both the crossed price and the percent must be present and non-zero for the discount
        // layout; either one missing or zero falls to the plain layout.
        if (prix.getCrossedPrice() != null && prix.getCrossedPrice() != 0 && prix.getPercent() != null
            && prix.getPercent() != 0) {
            mRedPriceTopLinearAlign.setVisibility(View.VISIBLE);
            mRedPriceTopLayoutPrice.setVisibility(View.GONE);
            mRedPriceTriangle.setVisibility(View.GONE);
            mRedPriceLayout.setVisibility(View.VISIBLE);
            mYellowPriceLayout.setVisibility(View.GONE);

            StringUtils.setTextAppearance(mRedPrice, getContext(), R.style.PriceRealRedStyle_big);
            StringUtils.setTextAppearance(mRedPriceCurrency, getContext(), R.style.PriceRealRedStyle_big);
            StringUtils.setTextAppearance(mRedPriceCent, getContext(), R.style.PriceRealRedCentStyle_big);
            StringUtils.setTextAppearance(mRedpriceStar, getContext(), R.style.PriceRealRedStyle_big);

            mRedPriceCrossedAlign.setText(currency.getFinalCrossedPrice(prix.getCrossedPrice().floatValue()));
            // ORs the strike-through flag into the existing paint flags so the other flags are
            // kept.
            mRedPriceCrossedAlign.setPaintFlags(mRedPriceCrossedAlign.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The percent is shown as "-" followed by the value and "%", for example "-20%".
            mRedPricePercentAlign.setText("-" + prix.getPercent().toString() + "%");

            mRedPrice.setText(splitPrice[0]);
            mRedPriceCurrency.setText(currency.getIcon());
            mRedPriceCent.setText(splitPrice[1]);
            setPriceInView(prix,res,currency,mRedPriceTvaLayout, mRedPriceDeee, mRedPriceBy, mRedPriceDate, mRedpriceStar);
        } else {
            mYellowPriceTriangle.setVisibility(View.GONE);

            mRedPriceLayout.setVisibility(View.GONE);
            mYellowPriceLayout.setVisibility(View.VISIBLE);

            StringUtils.setTextAppearance(mYellowPrice, getContext(), R.style.PriceRealYellowStyle_big);
            StringUtils.setTextAppearance(mYellowPriceCurrency, getContext(), R.style.PriceRealYellowStyle_big);
            StringUtils.setTextAppearance(mYellowPriceCent, getContext(), R.style.PriceRealYellowCentStyle_big);
            StringUtils.setTextAppearance(mYellowpriceStar, getContext(), R.style.PriceRealYellowStyle_big);

            mYellowPrice.setText(splitPrice[0]);
            mYellowPriceCurrency.setText(currency.getIcon());
            mYellowPriceCent.setText(splitPrice[1]);
            setPriceInView(prix, res, currency, mYellowPriceTvaLayout, mYellowPriceDeee, mYellowPriceBy, mYellowPriceDate, mYellowpriceStar);
        }
    }

    /**
     * This method is responsible for setting the price details(i.e:Tva,DEEP,Offer dates) in view.
     */
    protected void setPriceInView(Prix prix, Resources res, Currency currency, LinearLayout tva, TextView deep, TextView by, TextView date, TextView star) {

        if (ConfigQuery.shouldDisplayTVAPageProduct(mRealm)) {
            tva.setVisibility(View.VISIBLE);
        }
        if (prix.getDeee() != null && prix.getDeee() != 0) {
            String deeStr = res.getString(R.string.productdetail_productinformation_ecopart_after_label);
            // The "after" label gets a leading space only when the resource is non-empty, so an
            // empty label leaves no trailing space.
            if (!deeStr.equals("")) deeStr = " " + deeStr;
            deep.setText(res.getString(R.string.productdetail_productinformation_ecopart_before_label) + " " + prix.getDeee() + currency.getIcon() + deeStr);
            deep.setVisibility(View.VISIBLE);
        }

        // The per-unit line needs a non-zero per-unit price and a unit that is neither null nor
        // the literal text "null".
        if (prix.getPricePerUnit() != null && prix.getUnit() != null && !prix.getPricePerUnit().equals(0.0) && !"null".equals(prix.getUnit())) {
            by.setText(prix.getPricePerUnit() + currency.getIcon() + "/" + prix.getUnit());
            by.setVisibility(View.VISIBLE);
        }

        // Outside Turkey the date line also needs the discount-info setting. With start and end
        // dates it reads "* from start to end". With only a start date it needs the
        // offer-until-stock setting and adds a second line about availability until stock runs
        // out.
        if (!mCountry.equals(TURKEY)) {
            if (ConfigQuery.shouldDisplayDiscountInfo(mRealm)) {
                if (prix.getDiscountStartDate() != null && prix.getDiscountEndDate() != null) {
                    date.setText("* " + res.getString(R.string.generic_price_from_label) + " " +
                        StringUtils.getFormattedDate(new Date(DateUtils.timestampFromString(prix.getDiscountStartDate())), "dd/MM/yyyy") + " " +
                        res.getString(R.string.generic_to_date_label) + " " + StringUtils.getFormattedDate(new Date(
                        DateUtils.timestampFromString(prix.getDiscountEndDate())), "dd/MM/yyyy"));
                    date.setVisibility(View.VISIBLE);
                    star.setVisibility(View.VISIBLE);
                } else if (prix.getDiscountStartDate() != null) {
                    if (ConfigQuery.shouldDisplayOfferDateToStock(mRealm)) {
                        date.setText("* " + res.getString(R.string.generic_price_from_label) + " " +
                            StringUtils.getFormattedDate(new Date(DateUtils.timestampFromString(prix.getDiscountStartDate())), "dd/MM/yyyy") + "\n" +
                            res.getString(R.string.productdetail_productinformation_price_until_nostock));
                        date.setVisibility(View.VISIBLE);
                        star.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // For Turkey no configuration check applies. With both dates it writes "from
            // start-end" without the "to" label; with only a start date it writes the bare date
            // followed by the until-stock line.
            if (prix.getDiscountStartDate() != null && prix.getDiscountEndDate() != null) {
                date.setText("* " + res.getString(R.string.generic_price_from_label) + " " + StringUtils
                    .getFormattedDate(new Date(DateUtils.timestampFromString(prix.getDiscountStartDate())), "dd/MM/yyyy") + "-" + StringUtils
                    .getFormattedDate(new Date(DateUtils.timestampFromString(prix.getDiscountEndDate())), "dd/MM/yyyy"));
                date.setVisibility(View.VISIBLE);
                star.setVisibility(View.VISIBLE);
            } else if (prix.getDiscountStartDate() != null) {
                date.setText("* " + StringUtils
                    .getFormattedDate(new Date(DateUtils.timestampFromString(prix.getDiscountStartDate())), "dd/MM/yyyy") + "\n" + res.
                    getString(R.string.productdetail_productinformation_price_until_nostock));
                date.setVisibility(View.VISIBLE);
                star.setVisibility(View.VISIBLE);
            }
        }
        if (ConfigQuery.shouldDisplayLegalPageProduct(mRealm)) {
            star.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after the product view is built and again when picture-share data arrives. Enabled
     * picture-share with no data yet leaves the button unchanged. When the feature is disabled,
     * the button and the divider are hidden. Reviews need both the setting and a loaded product to
     * show the rating button.
     */
    private void initExternalButtons() {
        if (ConfigQuery.isPicshareEnabled(mRealm) && mPicShareList != null) {
            UserContributionHelper.initPicShareButton(getContext(), mPicshareButton, mPicShareList.getNumber());
        } else if (!ConfigQuery.isPicshareEnabled(mRealm)) {
            mPicshareButton.setVisibility(View.GONE);
            mExternalButtonsDivider.setVisibility(View.GONE);
        }
        if (ConfigQuery.isReviewEnabled(mRealm) && mProduct != null) {
            UserContributionHelper.initReviewButton(getContext(), mReviewsButton, mProduct.getRating());
        } else {
            mReviewsButton.setVisibility(View.GONE);
            mExternalButtonsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the benefits that did not fit the fixed slots. Example: seven benefits and five
     * slots add entries 5 and 6 to the extra layout and hide the "more" button.
     */
    private void displayMoreAdvantages() {
        mMoreAdvantagesLayout.removeAllViews();
        mMoreAdvantagesLayout.setVisibility(View.VISIBLE);
        mDisplayMoreAdvantage.setVisibility(View.GONE);
        if (mProduct != null) {
            InfoProduit infosProduit = mProduct.getInfoProduit();
            AnalyticsUtils.displayMoreAdvantage(mProduct.getInfoProduit().getLIBELLE(), mProductId);

            final List<BenefsUtilisateur> benefices = infosProduit.getBenefsUtilisateur();
            int beneficeSize = benefices.size();
            final String mediaUrl = ConfigQuery.findMediaUrl(mRealm);
            int offset = mAdvantageViews.size();
            for (int i = offset; i < beneficeSize; i++) {
                ProductAdvantageItemView item = new ProductAdvantageItemView(mParentActivity);
                item.bindWithData(benefices.get(i), mediaUrl);
                mMoreAdvantagesLayout.addView(item);
            }
        }
    }

    /**
     * Treats functionalities followed by advice entries as one index range starting after the
     * fixed slots. Example: three functionalities and four advice entries give indexes 5 and 6,
     * which map to advice entries 2 and 3.
     */
    private void displayMoreFeatures() {
        mMoreAdvantagesLayout.removeAllViews();
        mMoreAdvantagesLayout.setVisibility(View.VISIBLE);
        mDisplayMoreAdvantage.setVisibility(View.GONE);

        InfoProduit infosProduit = mProduct.getInfoProduit();
        if (mProduct != null) {
            AnalyticsUtils.displayMoreCaracteristic(mProduct.getInfoProduit().getLIBELLE(), mProductId);
            final List<Functionalities> functionalities = infosProduit.getFunctionalities();
            final List<InfoConseilTechno> infoConseilTechnos = infosProduit.getInfoConseilTechno();
            int functionnalitiesSize = functionalities.size();
            int featuresSize = functionalities.size() + infoConseilTechnos.size();
            int offset = mAdvantageViews.size();
            for (int i = offset; i < featuresSize; i++) {
                ProductAdvantageItemView item = new ProductAdvantageItemView(mParentActivity);
                if (i < functionnalitiesSize) {
                    item.bindWithData(functionalities.get(i));
                } else {
                    item.bindWithData(infoConseilTechnos.get(i - functionnalitiesSize));
                }
                mMoreAdvantagesLayout.addView(item);
            }
        }
    }

    /**
     * Fills the first min(slots, benefits) slots through a fade-out and fade-in, and hides the
     * rest. The "more" button is shown only when benefits exceed the slot count. With no benefits,
     * the advantages title is shrunk to zero width and the features title is disabled.
     */
    private void displayAdvantages() {
        if (mProduct != null) {
            InfoProduit infosProduit = mProduct.getInfoProduit();
            final List<BenefsUtilisateur> benefices = infosProduit.getBenefsUtilisateur();
            int advantageViewNumber = mAdvantageViews.size();
            int beneficeSize = Math.min(advantageViewNumber, benefices.size());
            if (beneficeSize > 0) {
                final String mediaUrl = ConfigQuery.findMediaUrl(mRealm);
                for (int i = 0; i < advantageViewNumber; i++) {
                    if (i < beneficeSize) {
                        final int finalI = i;
                        // finalI copies the loop index so the runnable binds the same slot and
                        // benefit after its fade-out ends.
                        animateHidAndShowView(mAdvantageViews.get(i), new Runnable() {
                            @Override
                            public void run() {
                                if (!mParentActivity.isFinishing()) {
                                    mAdvantageViews.get(finalI).bindWithData(benefices.get(finalI), mediaUrl);
                                }
                            }
                        });
                    } else {
                        mAdvantageViews.get(i).setVisibility(View.GONE);
                    }
                }
                mDisplayMoreAdvantage.setVisibility(benefices.size() > advantageViewNumber ? View.VISIBLE : View.GONE);
                mMoreAdvantagesLayout.removeAllViews();
            } else {
                mAdvantagesTitle.setWidth(0);
                mFeaturesTitle.setEnabled(false);
            }
        }
    }

    /**
     * Adds a guarantee entry to the product's own advice list once, skipped when an entry with the
     * guarantee title is already there; repeated tab switches therefore do not add duplicates.
     * Example: two functionalities and one advice entry fill slots 0 and 1 with functionalities,
     * slot 2 with advice entry 0, and hide slots 3 and 4.
     */
    private void displayFeatures() {
        if (mProduct != null) {
            InfoProduit infosProduit = mProduct.getInfoProduit();
            final List<Functionalities> functionalities = infosProduit.getFunctionalities();
            final List<InfoConseilTechno> infoConseilTechnos = infosProduit.getInfoConseilTechno();

            boolean isIn = false;
            for (InfoConseilTechno info : infoConseilTechnos) {
                if (getString(R.string.productdetail_features_guarantee_label).equals(info.getTitle())) {
                    isIn = true;
                }
            }

            if (!isIn && infosProduit.getGARANTIES() != null && infosProduit.getGARANTIES().size() > 0) {
                infoConseilTechnos.add(addGarantie());
            }

            int advantageViewNumber = mAdvantageViews.size();
            int featuresSize = Math.min(advantageViewNumber, functionalities.size() + infoConseilTechnos.size());
            final int functionnalitiesSize = functionalities.size();
            // True whenever there is at least one functionality or advice entry; otherwise the
            // features title is hidden and the advantages title disabled.
            if (featuresSize > 0 || functionnalitiesSize > 0) {
                for (int i = 0; i < advantageViewNumber; i++) {
                    if (i < featuresSize) {
                        final int finalI = i;
                        mAdvantageViews.get(i).setVisibility(View.VISIBLE);
                        if (i < functionnalitiesSize) {
                            animateHidAndShowView(mAdvantageViews.get(i), new Runnable() {
                                @Override
                                public void run() {
                                    if (!mParentActivity.isFinishing()) {
                                        mAdvantageViews.get(finalI).bindWithData(functionalities.get(finalI));
                                    }
                                }
                            });
                        } else {
                            animateHidAndShowView(mAdvantageViews.get(i), new Runnable() {
                                @Override
                                public void run() {
                                    if (!mParentActivity.isFinishing()) {
                                        // Indexes past the functionalities map into the advice
                                        // list by subtracting their count.
                                        mAdvantageViews.get(finalI).bindWithData(infoConseilTechnos.get(finalI - functionnalitiesSize));
                                    }
                                }
                            });
                        }
                    } else {
                        mAdvantageViews.get(i).setVisibility(View.GONE);
                    }
                }
                mDisplayMoreAdvantage.setVisibility(
                    (functionalities.size() + infoConseilTechnos.size() > advantageViewNumber) ? View.VISIBLE : View.GONE);
                mMoreAdvantagesLayout.removeAllViews();
            } else {
                mFeaturesTitle.setVisibility(View.INVISIBLE);
                mAdvantagesTitle.setEnabled(false);
            }
        }
    }

    /**
     * Builds the guarantee entry from the first guarantee value. A digits-only value gets a year
     * label chosen by range: 1, 2 to 4, or 5 and more. Any other text is used as it is. Example:
     * "3" becomes "3 " plus the 2-to-4 label. "0" matches no range and leaves the value unset.
     */
    private InfoConseilTechno addGarantie() {
        InfoConseilTechno info = new InfoConseilTechno();
        if (mProduct.getInfoProduit().getGARANTIES() != null && mProduct.getInfoProduit().getGARANTIES().size() > 0) {
            String garantie = mProduct.getInfoProduit().getGARANTIES().get(0).getValue();
            info.setTitle(getResources().getString(R.string.productdetail_features_guarantee_label));
            if (garantie.matches("^[0-9]+$")) {
                if (Integer.valueOf(garantie) == 1) {
                    info.setValue(garantie + " " + getString(R.string.productdetail_features_guarantee_year_label));
                } else if (Integer.valueOf(garantie) >= 2 && Integer.valueOf(garantie) <= 4) {
                    info.setValue(garantie + " " + getString(R.string.productdetail_features_guarantee_2_4_years_label));
                } else if (Integer.valueOf(garantie) >= 5) {
                    info.setValue(garantie + " " + getString(R.string.productdetail_features_guarantee_5_and_more_years_label));
                }
            } else {
                info.setValue(garantie);
            }
        }
        return info;
    }

    /**
     * Fades the view to 0 over 250 ms, runs the rebind while it is invisible, then fades back to 1
     * over 250 ms, so the content swap is not seen. Nothing runs while the activity is finishing.
     */
    private void animateHidAndShowView(final View view, final Runnable runnable) {
        if (!mParentActivity.isFinishing()) {
            view.setVisibility(View.VISIBLE);
            AnimationUtils.animateVisibility(view, 0, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    runnable.run();
                    AnimationUtils.animateVisibility(view, 1, null, 250);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }, 250);
        }
    }

    /**
     * Builds the whole page for a loaded product; a null product only reaches the bottom-bar step.
     */
    private void initProductViewWithProduct(Product product) {
        if (product != null) {
            // The toolbar starts transparent while the scroll offset is within the first third of
            // the picture height. Example: a 900 px pager gives 300. Scrolling down between 300
            // and 600 colours the toolbar, and scrolling up in that band makes it transparent
            // again.
            final int changeColorHeight = mPictureViewPager.getHeight() / 3;
            ((AbsToolbarActivity) mParentActivity).changeToolbarToTranparent(!(mScrollView.getScrollY() <= changeColorHeight));

            mScrollView.smoothScrollTo(0, 0);
            mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    boolean isInDiff = scrollY > changeColorHeight && scrollY < changeColorHeight * 2 ? true : false;
                    if (isInDiff && scrollY > oldScrollY) {
                        ((AbsToolbarActivity) mParentActivity).changeToolbarToColor(true);
                    } else if (isInDiff && scrollY < oldScrollY) {
                        ((AbsToolbarActivity) mParentActivity).changeToolbarToTranparent(true);
                    }
                }
            });

            // Assigned only here, after doOnNext has already called onSizeItemClicked. During that
            // first call mProduct is still the previous product or null.
            mProduct = product;

            InfoProduit infosProduit = product.getInfoProduit();
            mPictureViewPager.setAdapter(
                new ProductPictureViewPagerAdapter(getActivity(), infosProduit.getPackshoot(), 0, ConfigQuery.findMediaUrl(mRealm), product));
            // Starts at packshot count × 100; for example four pictures start on page 400.
            mPictureViewPager.setCurrentItem(infosProduit.getPackshoot().size() * 100);
            if (infosProduit.getPackshoot().size() == 1) {
                // A single picture makes both arrows fully transparent through their alpha only,
                // without changing their visibility.
                ButterKnife.apply(mGalleryArrows, View.ALPHA, 0.f);
            }
            ArrayList<String> videosList = infosProduit.getVIDEOS();
            // The icon and the count are shown for any non-null video list, so an empty list shows
            // "0".
            mVideoIcon.setVisibility(videosList != null ? View.VISIBLE : View.INVISIBLE);
            mVideoNumber.setVisibility(videosList == null ? View.INVISIBLE : View.VISIBLE);
            if(videosList != null){
                mVideoNumber.setText(String.valueOf(videosList.size()));
            }

            addToHistory();
            initProductMainInformations();
            displayFeatures();
            displayAdvantages();
            initExternalButtons();

            // The picker is given the previously selected size label to reselect. Its return value
            // becomes the selected article before the wishlist icon and the two stock views
            // refresh.
            mArticleSizeSelected = mSizePicker.setData(this, product.getArticles(), mArticleSizeSelected != null ? mArticleSizeSelected.getItemLabel() : null,
                mHasInDeletingArticles);
            changeWishlistIcon();
            updateInternetStock();
            updateStoreStock();
            // When articles were removed for deletion and only one remains, the picker title
            // changes to the "your size" wording.
            if(mHasInDeletingArticles && product.getArticles() != null && product.getArticles().size() == 1) {
                mSizePicker.setTitle(getString(R.string.productdetail_size_pick_your_size_title));
            } else {
                mSizePicker.setTitle(getString(R.string.productdetail_size_pick_a_size_title));
            }

            // Colour arrays passed as extras are used directly. Otherwise they are requested, and
            // doOnNext fills the arrays on the IO thread, placing each id and picture URL at the
            // index given by its order value.
            if (mColorIds != null) {
                mColorPicker.setData(this, mColorUrls, mColorIds,mProduct.getInfoProduit().getMODEL().intValue());
                mColorPicker.setTitle(getString(R.string.productdetail_color_pick_a_color_title));
            } else {
                //todo: move to the view holder
                final String baseUrl = ConfigQuery.findMediaUrl(mRealm);
                mSubscriptions.add(new ProductColorRequest(ConfigQuery.findEnvId(mRealm), mProductId).asObservable().subscribeOn(Schedulers.io())
                    .doOnNext(new Action1<Colors>() {
                        @Override
                        public void call(Colors colors) {
                            if (colors == null || colors.data == null) return;
                            final int size = colors.data.size();
                            mColorIds = new long[size];
                            mColorUrls = new String[size];
                            for (Long key : colors.data.keySet()) {
                                ColorItem item = colors.data.get(key);
                                mColorUrls[item.getOrder()] = baseUrl + item.getPicture();
                                mColorIds[item.getOrder()] = key;
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Colors>() {
                        @Override
                        public void call(Colors colors) {
                            // The colour picker is only filled when there is more than one colour;
                            // a single colour leaves it untouched.
                            if (colors != null && colors.data != null && colors.data.size() > 1) {
                                mColorPicker.setData(ProductDetailFragment.this, mColorUrls, mColorIds, mProduct.getInfoProduit().getMODEL()
                                    .intValue());
                                mColorPicker.setTitle(getString(R.string.productdetail_color_pick_a_color_title));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving product color");
                        }
                    }));
            }
        }
        // When the default article is in its deleting life cycle the bar stays hidden until
        // onSizeItemClicked sees a user pick.
        if (!mDefaultSelectedInDeleting) {
            animateBottomBar();
        }
    }

    /**
     * Moves the bar down by its own height, then after one second, if the fragment is still
     * visible, makes it visible and slides it back to its place over 500 ms.
     */
    private void animateBottomBar() {
        AnimationUtils.animateTranslationY(addToBottomLayout, addToBottomLayout.getHeight(), 0);
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isVisible()){
                    addToBottomLayout.setVisibility(View.VISIBLE);
                    AnimationUtils.animateTranslationY(addToBottomLayout, 0, 500);
                }
            }
        }, 1000);
    }

    private void initRecommendedProductPager(ProductList products) {
        // Only the first related-products group is shown. An empty groups list hides the pager.
        if (products != null && products.data != null && products.data.getProducts() != null && !products.data.getProducts().isEmpty() && products.data.getProducts().get(0) != null
            && products.data.getProducts().get(0).getProducts() != null) {
            mProductRecoPager.setVisibility(View.VISIBLE);
            mRelatedProductTextview.setVisibility(View.VISIBLE);
            mLeftArrowRecoPager.setVisibility(View.VISIBLE);
            mRightArrowRecoPager.setVisibility(View.VISIBLE);
            // A 1-pixel margin drawn in light grey separates the recommended pages.
            mProductRecoPager.setPageMargin(1);
            mProductRecoPager.setPageMarginDrawable(R.color.text_grey_level_one);
            mProductRecoPager.setAdapter(
                new ProductRecoViewPagerAdapter(mParentActivity, products.data.getProducts().get(0).getProducts(), ConfigQuery.findMediaUrl(mRealm)));
        } else {
            mProductRecoPager.setVisibility(View.GONE);
        }
    }


    /**
     * Subscribes to the wishlist query for the selected sku, so the icon follows later wishlist
     * changes. A non-empty result shows the "added" icon; an empty result or an error shows the
     * "add" icon.
     */
    private void changeWishlistIcon() {
        if (mArticleSizeSelected != null && mAddToWishlist != null) {
            // Each call replaces the previous wishlist subscription.
            if (mWishlistIconSubscription != null) {
                mWishlistIconSubscription.unsubscribe();
            }
            mSubscriptions
                .add(mWishlistIconSubscription = CartProductQuery.isProductInWishlistObservable(mRealm, mArticleSizeSelected.getItem()).subscribe(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> cartProduct) {
                        if (cartProduct != null && cartProduct.size() > 0) {
                            mAddToWishlist.setImageResource(R.drawable.ic_wishlist_added);
                        } else {
                            mAddToWishlist.setImageResource(R.drawable.ic_wishlist_add_to);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mAddToWishlist != null) {
                            mAddToWishlist.setImageResource(R.drawable.ic_wishlist_add_to);
                        }
                    }
                }));
        }
    }


    /**
     * Starts from the VAT description resource and replaces it with configured legal notices when
     * those exist. The text is shown only when legal display is enabled. In clickable mode it
     * opens the guarantee URL. Otherwise a footer is appended when configured.
     */
    private void initMentionLegal() {
        String legal = getResources().getString(R.string.productdetail_productinformation_tva_description);
        if (ConfigQuery.isLegalNotices(mRealm)) {
            legal = ConfigQuery.getLegalNotices(mRealm);
        }
        if (!ConfigQuery.shouldDisplayLegalPageProduct(mRealm)) {
            mLegal.setVisibility(View.GONE);
        } else {
            if (ConfigQuery.isClickableLegal(mRealm)) {
                if (legal.contains("**")) {
                    // The limit -1 keeps empty trailing parts. The part before the first "**" goes
                    // on one line, and a new line with "**" and the next part follows. Example:
                    // "A**B**C" shows "A", a line break and "**B".
                    String[] legalParts = legal.split("\\*\\*", -1);
                    mLegal.setText(legalParts[0] + "\n**" + legalParts[1]);
                } else {
                    mLegal.setText(legal);
                }
                mLegal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = WebViewActivity.newIntent(mParentActivity, "", ConfigQuery.findUrlGuarantee(mRealm), false);
                        mParentActivity.startActivity(intent);
                    }
                });
            } else {
                if (ConfigQuery.shouldDisplayProductPageFooter(mRealm)) {
                    mLegal.setText(legal + "\n" + getResources().getString(R.string.productdetail_productinformation_footer_description));
                } else {
                    mLegal.setText(legal);
                }
            }
        }
    }

    // //// Subscriptions ////////////////////////////////////////////////////////////////////////////

    private void getInternetStockObservable(List<Long> skuIds) {
        // observeOn comes before map, so the map, including its initPrice call that updates views,
        // runs on the main thread, while subscribeOn puts the request on IO. The map keys each
        // returned article by sku. It reads mArticleSizeSelected, which downloadProductData sets
        // before starting this request.
        mSubscriptions.add(new InternetStockRequest(ConfigQuery.findEnvId(mRealm), skuIds, false).asObservable().observeOn(AndroidSchedulers.mainThread())
            .map(new Func1<PageProduct, Map<Long, Article>>() {
                @Override
                public Map<Long, Article> call(PageProduct pageProduct) {
                    Map<Long, Article> stockBySku = new HashMap<>();
                    Product product = pageProduct.getData();
                    if (product != null && product.getArticles().size() > 0) {
                        for (Article article : product.getArticles()) {
                            stockBySku.put(article.getItem(), article);
                            if (article.getItem().equals(mArticleSizeSelected.getItem())) {
                                // The selected sku's price from online stock is shown as soon as
                                // the response is mapped, before the map is stored.
                                initPrice(article.getPrix());
                            }
                        }
                    }
                    return stockBySku;
                }
            }).subscribeOn(Schedulers.io()).subscribe(new Action1<Map<Long, Article>>() {
                @Override
                public void call(Map<Long, Article> stockBySku) {
                    // The new map replaces the previous one, and the delivery line is recomputed
                    // for the selected sku.
                    mInternetStock = stockBySku;
                    updateInternetStock();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving internet stock");
                }
            }));
    }

    private void getPriceStockObservable() {
        if (mStoreId != null) {
            // Requested only when a store id is known; the map runs on the IO thread and keys the
            // store's articles by sku.
            mSubscriptions.add(new PriceStockRequest(mStoreId, mProductId, false).asObservable().map(new Func1<PageProduct, Map<Long, Article>>() {
                @Override
                public Map<Long, Article> call(PageProduct pageProduct) {
                    Map<Long, Article> stockBySku = new HashMap<>();
                    if (pageProduct != null && pageProduct.getData().getArticles().size() > 0) {
                        for (Article article : pageProduct.getData().getArticles()) {
                            stockBySku.put(article.getItem(), article);
                        }
                    }
                    return stockBySku;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<Long, Article>>() {
                @Override
                public void call(Map<Long, Article> stockBySku) {
                    // Replaces the previous store stock, then recolours the store line for the
                    // selected sku.
                    mFavoriteStoreStock = stockBySku;
                    updateStoreStock();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving price stock");
                }
            }));
        }
    }

    private void getSimilarsObservable() {
        // Asks only for similar products of the current model; initRecommendedProductPager shows
        // the first group.
        mSubscriptions.add(
            new RelatedProductDataRequest(ConfigQuery.findEnvId(mRealm), mProductId, false, new RelatedProductDataType[] { RelatedProductDataType.SIMILAR })
                .asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList products) {
                        initRecommendedProductPager(products);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving similars");
                    }
                }));
    }

    private void getPicShareObservable() {
        // The request URL joins the base picture-share URL and its media path; the model id is
        // narrowed to int.
        mSubscriptions.add(new PicShareRequest(ConfigQuery.findUrlPicShare(mRealm) + ConfigQuery.findUrlPicshareMedia(mRealm), (int) mProductId, false)
            .asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PicShareList>() {
                @Override
                public void call(PicShareList picShares) {
                    // Stored before initExternalButtons so the picture-share button can use its
                    // count.
                    mPicShareList = picShares;
                    initExternalButtons();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtils.e(ProductDetailFragment.class.getSimpleName(), "Error Retrieving pic share");
                }
            }));
    }

    /**
     * Records the model id, label, first packshot's small URL and the current time, then copies
     * the entry to Realm. It runs on every product view build, which includes each resume and
     * colour change.
     */
    private void addToHistory() {
        if (mProduct != null) {
            HistoricProduct history = new HistoricProduct();
            history.setProductId(mProduct.getInfoProduit().getMODEL().intValue());
            history.setProductLabel(mProduct.getInfoProduit().getLIBELLE());
            history.setProductUrl(mProduct.getInfoProduit().getPackshoot().get(0).getSmallUrl());
            history.setConsultationDate(Calendar.getInstance().getTime());
            HistoricProductFactory.copyToRealm(history);
        }
    }

    /**
     * Binds the brand logo, name and reference views inside the description layout;
     * initProductMainInformations creates a new holder on every load.
     */
    public class ProductInformationViewHolder {
        @Bind(R.id.product_description_brand_logo)
        ImageView mLogo;

        @Bind(R.id.product_detail_product_name)
        TextView mProductName;

        @Bind(R.id.product_detail_product_reference)
        TextView mProductRef;

        public ProductInformationViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
