/*
 * Routes an incoming deep-link Intent to the matching screen. treatDeepLinkRedirect splits the URI
 * path on "/", may start a settings load for the language and country in the path, then picks a
 * handler by comparing the URI authority with four string resources. The store, product and
 * page-list handlers parse an id from a fixed path position. When settings are being loaded, the
 * store and product handlers wait on a Realm query until the data they need appears; the page-list
 * handler waits for its category every time. Waiting subscriptions are added to the caller's
 * CompositeSubscription, so clearing it cancels a pending redirect.
 */
package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.torrodex.decathlonservices.data.osmose.realm.Config;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.CategoryListQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.RegisterGiftCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.product.ProductDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoreDetailActivity;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.GregorianCalendar;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class DeepLinkUtils {

    private static final String TAG = DeepLinkUtils.class.getSimpleName();
    public static final String ARG_FROM_DEEPLINK = "fromDeeplink";

    /**
     * A split path holds language and country only when it has at least three parts, because index
     * 0 is the empty string before the leading slash.
     */
    private static final int PATH_LENGTH_WHEN_HAVE_SETTING = 3;
    public static final int LANGUAGE_PART = 1;
    public static final int COUNTRY_PART = 2;
    /**
     * Crashlytics key recording whether the session came from a deep link; treatDeepLinkRedirect
     * sets it to true for every intent with data, and resetFrabricKeyForDeepLink clears it.
     */
    public static final String CRASHLYTICS_FROM_DEEPLINK = "directly_from_deeplink";


    public static void resetFrabricKeyForDeepLink() {
        FabricUtils.setBoolean(CRASHLYTICS_FROM_DEEPLINK, false);
    }

    public static void setFrabricKeyForDeepLink() {
        FabricUtils.setBoolean(CRASHLYTICS_FROM_DEEPLINK, true);
    }


    /**
     * True for any Intent that carries a data URI, whatever its scheme or authority, so it matches
     * exactly the intents treatDeepLinkRedirect acts on.
     */
    public static boolean isFromDeepLink(Intent intent) {
        return intent != null && intent.getData() != null;
    }

    /**
     * Test is the intent need to be take by deep link to launch an other activity
     *
     * @param mRealm
     * @param mSubscriptions
     * @param context
     * @param intent
     */
    public static void treatDeepLinkRedirect(Realm mRealm, CompositeSubscription mSubscriptions, Context context, Intent intent, boolean loadSettings) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            // Example: "/fr/fr/store/123" splits to ["", "fr", "fr", "store", "123"]; the leading
            // slash gives an empty first element, so language is index 1 and country is index 2.
            final String[] path = data.getPath().split("/");
            String authority = data.getAuthority();

            // Set before dispatch, so the key stays true even when the authority matches no
            // handler.
            setFrabricKeyForDeepLink();
            if (loadSettings) {
                // Settings are requested before the handler runs; with loadSettings true, the
                // store and product handlers then wait for Realm data to appear instead of
                // launching at once.
                loadSettings(mSubscriptions, context, path);
            }

            // Handlers read fixed path positions, so the path must be long enough. Only number
            // parsing failures and too short paths are caught here.
            try {
                if (authority.equals(context.getString(R.string.deep_linking_store_path))) {
                    manageStoreDeepLink(mRealm, mSubscriptions, context, path, loadSettings);

                } else if (authority.equals(context.getString(R.string.deep_linking_product_path))) {
                    manageProductDeepLink(mRealm, mSubscriptions, context, path, loadSettings);

                } else if (authority.equals(context.getString(R.string.deep_linking_pagelist_path))) {
                    manageListPageDeepLink(mRealm, mSubscriptions, context, path, loadSettings);

                } else if (authority.equals(context.getString(R.string.deep_linking_gift_path))) {
                    manageGiftCardDeepLink(mSubscriptions, context, path, loadSettings);
                }

            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                LogUtils.e(TAG, "Error to transform parameters to correct number format : " + path, e);
            }
        }
    }

    /**
     * Start service to load settings of the appropriate language and country
     * If the Path in the deep link original can't give language and country,
     * we take by default the current locale
     *
     * @param mSubscriptions
     * @param context
     * @param paths
     */
    protected static void loadSettings(CompositeSubscription mSubscriptions, final Context context, String[] paths) {
        String language;
        String country;

        // Example: ["", "fr", "fr", ...] gives language "fr" and country "FR"; a two-part path
        // such as "/123" falls back to the locale of the resources configuration.
        if (paths.length >= PATH_LENGTH_WHEN_HAVE_SETTING) {
            language = paths[LANGUAGE_PART];
            country = paths[COUNTRY_PART].toUpperCase();

        } else {
            language = LocaleUtils.getLocale(context).getLanguage();
            country = LocaleUtils.getLocale(context).getCountry().toUpperCase();
        }

        // subscribe() with no callbacks only starts the load and ignores its result; keeping the
        // subscription lets clearing mSubscriptions cancel it.
        mSubscriptions.add(SettingsUtils.configObservable(context, language, country).subscribe());
    }

    /**
     * Testing conditions to see ig we can launch the store detail activity depending if the local base is updated
     *
     * @param mRealm
     * @param mSubscriptions
     * @param context
     * @param paths
     * @throws NumberFormatException
     */
    protected static void manageStoreDeepLink(Realm mRealm, CompositeSubscription mSubscriptions, final Context context, String[] paths, boolean afterLoadingSetting) throws NumberFormatException {
        // Parsed before any waiting, so a non-numeric or missing fifth part throws straight into
        // the caller's catch; "/fr/fr/store/123" gives 123.
        final Long storeId = Long.valueOf(paths[4]);

        if (afterLoadingSetting) {
            // Threshold built from the current time with minute, second and the 12-hour HOUR field
            // set to zero and milliseconds kept; the config value is parsed as a millisecond
            // timestamp and compared with it.
            Calendar cal = new GregorianCalendar();
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.SECOND, 0);

            // Realm emits the query result at once and again on each change; filter skips results
            // until the stored date is later than the threshold, and first() opens the store
            // screen once and then ends the subscription.
            mSubscriptions.add(ConfigQuery.configStoreDateIsUpdated(mRealm).asObservable().filter(new Func1<RealmResults<Config>, Boolean>() {
                @Override
                public Boolean call(RealmResults<Config> configs) {
                    return configs.size() > 0 && Long.valueOf(configs.first().getValue()) > cal.getTimeInMillis();
                }
            }).first().subscribe(new Action1<RealmResults<Config>>() {
                @Override
                public void call(RealmResults<Config> configs) {
                    if (configs.size() > 0 && Long.valueOf(configs.first().getValue()) > cal.getTimeInMillis()) {
                        context.startActivity(StoreDetailActivity.newIntent(context, storeId, true));
                    }
                }
            }));

        } else {
            // Without a settings load the store screen opens at once, and the config date is not
            // checked.
            context.startActivity(StoreDetailActivity.newIntent(context, storeId, true));
        }
    }

    protected static void manageProductDeepLink(Realm mRealm, CompositeSubscription mSubscriptions, final Context context, String[] paths, boolean afterLoadingSetting) throws NumberFormatException {
        // The product id is the fourth path part, e.g. "/fr/fr/456" gives 456.
        final Long productId = Long.valueOf(paths[3]);

        if (afterLoadingSetting) {
            // Waits until the store query returns at least one row, then opens the product once;
            // if no store ever arrives, nothing opens while the subscription lives.
            mSubscriptions.add(StoresQuery.findAllCountry(mRealm).asObservable().filter(new Func1<RealmResults<Store>, Boolean>() {
                @Override
                public Boolean call(RealmResults<Store> stores) {
                    return stores.size() > 0;
                }
            }).first().subscribe(new Action1<RealmResults<Store>>() {
                @Override
                public void call(RealmResults<Store> stores) {
                    if (stores.size() > 0) {
                        ProductDetailActivity.launchActivity(context, productId, true);
                    }
                }
            }));

        } else {
            ProductDetailActivity.launchActivity(context, productId, true);
        }
    }

    protected static void manageListPageDeepLink(Realm mRealm, CompositeSubscription mSubscriptions, final Context context, String[] paths, boolean afterLoadingSetting) throws NumberFormatException {
        // The id is the second hyphen-separated piece of the fourth path part, e.g. "shoes-42"
        // gives 42; a part with no hyphen throws ArrayIndexOutOfBoundsException into the caller's
        // catch.
        String[] idStringSplit = paths[3].split("-");
        final Long categoryId = Long.valueOf(idStringSplit[1]);

        // This handler always waits for the category to be present in Realm, whatever
        // afterLoadingSetting is.
        mSubscriptions.add(CategoryListQuery.findById(mRealm, categoryId).asObservable().filter(new Func1<RealmResults<Category>, Boolean>() {
            @Override
            public Boolean call(RealmResults<Category> categories) {
                return categories.size() > 0;
            }
        }).first().subscribe(new Action1<RealmResults<Category>>() {
            @Override
            public void call(RealmResults<Category> categories) {
                if (categories.size() > 0) {
                    // A category with children opens the main screen on that category; a category
                    // with no children opens its page list.
                    if (categories.get(0).getChildren() != null && !categories.get(0).getChildren().isEmpty()) {
                        context.startActivity(MainActivity.newIntent(context, categoryId));
                    } else {
                        context.startActivity(PageListActivity.newIntentFromDeepLink(context, categoryId));
                    }
                }
            }
        }));
    }

    protected static void manageGiftCardDeepLink(CompositeSubscription mSubscriptions, Context context, String[] paths, boolean afterLoadingSetting) {
        String cardNumber = null;

        // A long path such as "/fr/fr/1234" takes the card number from the fourth part; a short
        // one such as "/1234" takes it from the second.
        if (paths.length > 3) {
            cardNumber = paths[3];

        } else {
            cardNumber = paths[1];

            // When the caller did not load settings, a short path loads them here; a two-part path
            // makes loadSettings fall back to the device locale.
            if (!afterLoadingSetting) {
                loadSettings(mSubscriptions, context, paths);
            }
        }

        // The gift card screen opens at once, without waiting for any settings load to finish.
        context.startActivity(RegisterGiftCardActivity.newIntent(context, cardNumber, true));
    }
}
