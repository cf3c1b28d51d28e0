/*
 * Opens the product page by id or by barcode from a plain caller activity and checks what it shows
 * and what it writes to Realm: the history, cart and wishlist. Each test runs under the
 * ProductStandIn rule, whose await polls a condition until the page's background answers have
 * arrived. open returns only once the product name is filled in. Pickers are read through the
 * strip of checkable items inside them, whose tags hold the Article for each size.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public ProductStandIn mStandIn = new ProductStandIn();

    /** The screen the product page is opened from. */
    private final Activity mCaller = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Read directly by the tests to check the history, cart and wishlist entries the page writes.
     */
    private final Realm mRealm = Realm.getDefaultInstance();

    private ProductDetailActivity open(Intent intent) {
        // Built from the intent the caller started; the name is filled only once the product
        // request has answered.
        final ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity, R.id.product_detail_product_name).length() > 0;
            }
        });
        return activity;
    }

    private ProductDetailActivity openById(long id) {
        ProductDetailActivity.launchActivity(mCaller, id);
        return open(shadowOf(mCaller).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Size (or colour) items of a picker: the checkable views in its strip. */
    private static ViewGroup strip(Activity activity, int pickerId) {
        // Each picker keeps its items inside a child with the id galery_horizontal_linear.
        return (ViewGroup) activity.findViewById(pickerId).findViewById(R.id.galery_horizontal_linear);
    }

    private static View item(Activity activity, int pickerId, int index) {
        return strip(activity, pickerId).getChildAt(index).findViewById(R.id.list_picker_size_item_checkedtextview);
    }

    /**
     * Returns the Article tagged on the first checked size item, or null when none is checked.
     */
    private static Article checkedSize(Activity activity) {
        ViewGroup strip = strip(activity, R.id.product_detail_size_picker_galery);
        for (int i = 0; i < strip.getChildCount(); i++) {
            android.widget.CheckedTextView size = (android.widget.CheckedTextView) item(activity, R.id.product_detail_size_picker_galery, i);
            if (size.isChecked()) {
                return (Article) size.getTag();
            }
        }
        return null;
    }

    private static void awaitText(final Activity activity, final int id, final String wanted) {
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // contains, so the wanted text may be only part of the view's text.
                return text(activity, id).contains(wanted);
            }
        });
    }

    @Test
    public void productPageByIdWritesTheHistory() {
        ProductDetailActivity activity = openById(8001L);

        assertEquals("Run One shoe", text(activity, R.id.product_detail_product_name));
        // The product opened first lands at the head of the history.
        assertEquals(8001, HistoricProductQuery.findAll(mRealm).first().getProductId());
    }

    @Test
    public void productPageByEanSelectsItsSizeAndAnUnknownEanShowsTheInvalidBarcodeDialog() {
        ProductDetailActivity.launchActivity(mCaller, "3000000800126");
        ProductDetailActivity activity = open(shadowOf(mCaller).getNextStartedActivity());
        assertEquals("Run One shoe", text(activity, R.id.product_detail_product_name));
        // Opening by barcode checks the size that barcode belongs to, item 180012, not the default
        // size 180011.
        assertEquals(Long.valueOf(180012), checkedSize(activity).getItem());

        ProductDetailActivity.launchActivity(mCaller, "3000000000000");
        // Only setup: the activity itself isn't needed, just the invalid-barcode dialog it shows.
        Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(mCaller).getNextStartedActivity()).setup();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(mCaller.getString(R.string.scan_codebar_invalid_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_body_text)).getText().toString());
    }

    @Test
    public void webViewCatalogueTellsALookupThatFailedOtherwiseThanNotFound() {
        // No product activity is built here: the dialog appears from launchActivity alone, with
        // the lookup failing because the server is stopped.
        SettingsUtils.configObservable(mCaller.getApplication(), "en", "GB").toBlocking().first();
        StandInServer.stop();
        ProductDetailActivity.launchActivity(mCaller, "3000000800126");
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        assertEquals(mCaller.getString(R.string.generic_error_retry_later_label),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_body_text)).getText().toString());
    }

    /** A tap: ButterKnife's listeners take one tap per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void awaitStrip(final Activity activity, final int pickerId, final int count) {
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the exact item count, not a minimum.
                return strip(activity, pickerId).getChildCount() == count;
            }
        });
    }

    /** Waits until the delivery line gives the delivery date of the selected size. */
    private static void awaitDelivery(Activity activity) {
        awaitText(activity, R.id.product_detail_delivery_internet_info, activity.getString(R.string.generic_delivery));
    }

    @Test
    public void sizeAndColourChoice() {
        ProductDetailActivity activity = openById(8001L);
        awaitStrip(activity, R.id.product_detail_size_picker_galery, 2);
        assertEquals("41", checkedSize(activity).getItemLabel());

        awaitStrip(activity, R.id.product_detail_color_picker_galery, 2);
        // Choosing the second colour switches the page to product 8002, whose reference replaces
        // 8001's, and the size picker is hidden for it.
        click(item(activity, R.id.product_detail_color_picker_galery, 1));
        awaitText(activity, R.id.product_detail_product_reference, "8002");
        assertEquals(View.GONE, activity.findViewById(R.id.product_detail_size_picker_galery).getVisibility());

        // Snow 100 boot: its size 41 is being deleted and is left out.
        activity = openById(8005L);
        awaitStrip(activity, R.id.product_detail_size_picker_galery, 2);
        assertEquals("40", checkedSize(activity).getItemLabel());
        // The sizes left keep their order: 40 checked first, 43 second.
        assertEquals("43", ((Article) item(activity, R.id.product_detail_size_picker_galery, 1).getTag()).getItemLabel());
    }

    @Test
    public void priceStockInTheFavouriteStoreAndDelivery() {
        // Stores the MyDktInfoRequest answer in Realm before the page opens; the store stock line
        // reads that store from it.
        MyDktInfoDataFactory.copyToRealmOrUpdate(
                new MyDktInfoRequest("expired", "rt-jeanne", 0, "FR", 1, true).asObservable().toBlocking().first().data, false);
        ProductDetailActivity activity = openById(8001L);

        // The red price block shows the discount percentage and its start and end dates.
        awaitText(activity, R.id.redprice_percent_align_right, "-20%");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_include_redprice).getVisibility());
        assertTrue(text(activity, R.id.redprice_date).contains("01/04/2017"));
        assertTrue(text(activity, R.id.redprice_date).contains("30/06/2017"));
        awaitText(activity, R.id.product_detail_store_availability_store_name, "Lille Centre");
        // With a favourite store stored, the button offers to check another store.
        assertEquals(activity.getString(R.string.productdetail_stockstore_check_another_button),
                text(activity, R.id.product_detail_store_availability_button));
        awaitDelivery(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_delivery_internet_price).getVisibility());
    }

    @Test
    public void photoGallery() {
        ProductDetailActivity activity = openById(8001L);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.product_detail_picture_pager);
        // A tap on the first pager page opens the gallery screen.
        click(pager.getChildAt(0));

        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ProductGalleryActivity galleryActivity = Robolectric.buildActivity(ProductGalleryActivity.class, gallery).setup().get();
        // One gallery item per product photo, 2 here.
        assertEquals(2, strip(galleryActivity, R.id.product_gallery_picker).getChildCount());
    }

    @Test
    public void advantagesFeaturesWarrantyAndCharacteristics() {
        final ProductDetailActivity activity = openById(8001L);
        // The title row and the two attributes.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.product_detail_characteristic_layout)).getChildCount());

        // Advances the looper clock two seconds so delayed work posted by the page runs before the
        // feature title is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(activity.findViewById(R.id.product_detail_feature_title));
        final View third = activity.findViewById(R.id.advantage_list_view_item_3);
        // The features list fills after the tap; the third item's title being set means the list
        // is filled.
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) third.findViewById(R.id.product_detail_advantage_item_title)).getText().length() > 0;
            }
        });
        assertEquals("Grip", ((TextView) activity.findViewById(R.id.advantage_list_view_item_1)
                .findViewById(R.id.product_detail_advantage_item_title)).getText().toString());
        assertEquals(activity.getString(R.string.productdetail_features_guarantee_label),
                ((TextView) third.findViewById(R.id.product_detail_advantage_item_title)).getText().toString());
        // Item 1 shows the first advantage, item 3 the warranty row, and item 4 is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.advantage_list_view_item_4).getVisibility());
    }

    @Test
    public void similarProducts() {
        final ProductDetailActivity activity = openById(8001L);
        final ViewPager reco = (ViewPager) activity.findViewById(R.id.product_detail_recommended_product_pager);
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The recommendation pager gets its adapter only when similar products arrive.
                return reco.getAdapter() != null;
            }
        });
        assertEquals(View.VISIBLE, reco.getVisibility());
        assertEquals(1, reco.getAdapter().getCount());
    }

    @Test
    public void addToCartAndWishlistWithTheMoveConfirmation() {
        ProductDetailActivity activity = openById(8001L);
        // The delivery line shows once the default size's answers are in, before the cart is used.
        awaitDelivery(activity);

        click(activity.findViewById(R.id.product_detail_bot_add_to_cart));
        // The default size, item 180011, goes to the cart.
        assertTrue(CartProductQuery.isProductInCart(mRealm, 180011L));

        click(activity.findViewById(R.id.product_detail_bot_add_to_wishlist));
        // Wishlisting an item already in the cart asks first; confirming moves it out of the cart.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_valid_btn));
        assertTrue(CartProductQuery.isProductInWishlist(mRealm, 180011L));
        assertFalse(CartProductQuery.isProductInCart(mRealm, 180011L));

        // A second wishlist tap removes it again.
        click(activity.findViewById(R.id.product_detail_bot_add_to_wishlist));
        assertFalse(CartProductQuery.isProductInWishlist(mRealm, 180011L));

        // The reverse: adding to cart an item in the wishlist also asks, and it stays in the
        // wishlist until the move is confirmed.
        click(activity.findViewById(R.id.product_detail_bot_add_to_wishlist));
        click(activity.findViewById(R.id.product_detail_bot_add_to_cart));
        assertTrue(CartProductQuery.isProductInWishlist(mRealm, 180011L));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_valid_btn));
        assertTrue(CartProductQuery.isProductInCart(mRealm, 180011L));
    }

    @Test
    public void aSizeWithoutInternetStockIsNotAddedToTheCart() {
        ProductDetailActivity activity = openById(8001L);
        awaitStrip(activity, R.id.product_detail_size_picker_galery, 2);
        // The default size's answers first, so that none of them lands after the other size's.
        awaitDelivery(activity);
        // The second size, item 180012, has no online stock, and the delivery line says so.
        click(item(activity, R.id.product_detail_size_picker_galery, 1));
        awaitText(activity, R.id.product_detail_delivery_internet_info, activity.getString(R.string.productdetail_onlinestock_unavailable_description));

        click(activity.findViewById(R.id.product_detail_bot_add_to_cart));
        assertFalse(CartProductQuery.isProductInCart(mRealm, 180012L));
    }

    @Test
    public void share() {
        ProductDetailActivity activity = openById(8001L);
        click(activity.findViewById(R.id.product_detail_reviews_picture));

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the product name and its web URL joined by " : ".
        assertEquals("Run One shoe : https://shop.example/FR/scan/8001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedProductRequestShowsTheRetryDialogAndCloses() {
        // Product 9999 makes the request fail; confirming the dialog finishes the page.
        ProductDetailActivity.launchActivity(mCaller, 9999L);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(mCaller).getNextStartedActivity()).setup().get();
        ProductStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        assertEquals(activity.getString(R.string.generic_error_retry_later_label),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_body_text)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_valid_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aProductWithoutStockAnywhere() {
        MyDktInfoDataFactory.copyToRealmOrUpdate(
                new MyDktInfoRequest("expired", "rt-jeanne", 0, "FR", 1, true).asObservable().toBlocking().first().data, false);
        // Product 8005 has stock neither online nor in the stored favourite store.
        ProductDetailActivity activity = openById(8005L);
        awaitText(activity, R.id.product_detail_store_availability_store_name, "Lille Centre");
        assertEquals(activity.getString(R.string.productdetail_onlinestock_unavailable_description),
                text(activity, R.id.product_detail_delivery_internet_info));
        // Drawables are compared by the resource id they were made from, since two loads of the
        // same resource are distinct objects.
        assertEquals(shadowOf(activity.getResources().getDrawable(R.drawable.ic_stock_x)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.product_detail_store_availability_icon)).getDrawable()).getCreatedFromResId());

        click(activity.findViewById(R.id.product_detail_bot_add_to_cart));
        // With no stock anywhere, the default size, item 180051, is not added to the cart.
        assertFalse(CartProductQuery.isProductInCart(mRealm, 180051L));
    }
}
