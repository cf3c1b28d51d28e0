/*
 * Static facade over one shared instance: it turns calls into asynchronous network requests and
 * broadcasts each outcome to registered receivers. start builds that instance, which holds the
 * Context, an IOsmoseService built from the platform, key and caller id, the two listener
 * callbacks and an empty receiver list. Most other static members read the instance, so start must
 * run first or they throw NullPointerException. Each request method builds a request object, runs
 * its observable on the RxJava io scheduler and delivers on the Android main thread. It keeps the
 * Subscription in a CompositeSubscription and passes either the result or an IOException-wrapped
 * error to every receiver. The URL helpers join the platform endpoint to a fixed service path and
 * log a banner whenever the preproduction platform is used.
 */
package com.torrodex.decathlonservices.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.torrodex.decathlonservices.client.osmose.IOsmoseService;
import com.torrodex.decathlonservices.client.osmose.OsmoseService;
import com.torrodex.decathlonservices.config.LibConfig.Platform;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.TokenApi;
import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.EanAssociation;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductListItem;
import com.torrodex.decathlonservices.data.osmose.pojo.colors.Colors;
import com.torrodex.decathlonservices.data.osmose.pojo.comparator.Comparator;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigList;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.pojo.delivery.DeliveryDate;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.ProductListSortType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.RelatedProductDataType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersDiscountType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersType;
import com.torrodex.decathlonservices.data.osmose.pojo.hierarchy.Hierarchy;
import com.torrodex.decathlonservices.data.osmose.pojo.kiosk.Kiosk;
import com.torrodex.decathlonservices.data.osmose.pojo.panoply.Panoply;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.torrodex.decathlonservices.data.osmose.pojo.sports.Sport;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockMap;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.data.osmose.pojo.vouchers.CreateVouchersResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.receiver.IDecathlonServiceReceiver;
import com.torrodex.decathlonservices.request.osmose.ActionToTreat;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.CategoryListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.EanAssociationRequest;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.ProductImgForCategoryRequestUrl;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.ProductListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.colorama.ProductColorRequest;
import com.torrodex.decathlonservices.request.osmose.impl.comparator.ComparatorRequest;
import com.torrodex.decathlonservices.request.osmose.impl.config.ConfigListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.config.ConfigRequest;
import com.torrodex.decathlonservices.request.osmose.impl.delivery.DeliveryDateRequest;
import com.torrodex.decathlonservices.request.osmose.impl.hierarchy.HierarchyRequest;
import com.torrodex.decathlonservices.request.osmose.impl.kiosk.KioskRequest;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;
import com.torrodex.decathlonservices.request.osmose.impl.order.OrderDetailsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.order.OrderListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.FreshPriceStockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.InternetStockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.PriceStockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.StockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.PageProductRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.PanoplyRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.ProductFilterRequest;
import com.torrodex.decathlonservices.request.osmose.impl.product.ProductPageByEanRequest;
import com.torrodex.decathlonservices.request.osmose.impl.qanda.QandARequest;
import com.torrodex.decathlonservices.request.osmose.impl.search.AutocompleteSearchRequest;
import com.torrodex.decathlonservices.request.osmose.impl.search.SearchRequest;
import com.torrodex.decathlonservices.request.osmose.impl.similars.RecommandationsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.similars.RelatedProductDataRequest;
import com.torrodex.decathlonservices.request.osmose.impl.similars.SimilarsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.sports.SportsMappingRequest;
import com.torrodex.decathlonservices.request.osmose.impl.sports.SportsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoreInfosRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoresRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoresSchedulesRequest;
import com.torrodex.decathlonservices.request.osmose.impl.tips.TipRequest;
import com.torrodex.decathlonservices.request.osmose.impl.tips.TipsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.vouchers.VouchersRequest;
import com.torrodex.decathlonservices.utils.EncryptionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The constructor is private, so start is the only way to create an instance. The public API is
 * made only of static methods and two nested listener interfaces. Only the instance held in
 * sInstance is reachable, and every static method works against it.
 */
public class DecathlonServiceManager {
    /**
     * Exposed through getContext and also handed to OsmoseService.newService in the constructor,
     * so the service and callers share the same Context.
     */
    private final Context mContext;
    /**
     * Key given to the service at construction and later passed to EncryptionUtils.getEncryptedUrl
     * by getUrl, whichever platform that call names.
     */
    private final String mKey;
    /**
     * Caller id, declared non-null on start and the constructor. It is used in the same two places
     * as mKey: service creation and encrypted URL building.
     */
    private final String mCallerId;
    /**
     * Built once per instance in the constructor; getService returns this same object on every
     * call until start replaces the instance.
     */
    private final IOsmoseService mService;
    /**
     * Stored only so getOnResponseTimeListener can hand it out; no method in this class calls it.
     */
    private final OnResponseTimeListener mListener;
    /**
     * Platform chosen at start. The URL helpers without a Platform argument fall back to it, for
     * example getBaseUrl() and getUrl(String).
     */
    private final Platform mPlatform;
    /**
     * Same ActionTreatment that the constructor passes to OsmoseService.newService, kept so
     * getActionTreatmentListener can return it.
     */
    private final ActionTreatment mActions;

    /**
     * Null until start runs, then overwritten on every start call. The success and error callbacks
     * read it when a result arrives, not when the request was launched. So if start runs again
     * while a request is in flight, the result goes to the new instance's receivers.
     */
    private static DecathlonServiceManager sInstance;
    /**
     * Holds the Subscription of every request launched through this instance. Each request method
     * adds to it right after subscribing.
     */
    private final CompositeSubscription mSubscriptions;
    /**
     * A plain ArrayList, so the same receiver can appear twice and then gets each callback twice.
     * Callbacks run in registration order. The loops iterate this live list on the main thread, so
     * a receiver must not register or unregister from inside a callback: the for-each would throw
     * ConcurrentModificationException.
     */
    private final List<IDecathlonServiceReceiver> mReceivers;

    /**
     * Builds a brand-new instance and replaces the old one. Receivers registered earlier are not
     * carried over and must register again. If the constructor throws, for example from
     * OsmoseService.newService, the assignment never happens and sInstance keeps its previous
     * value, possibly null.
     */
    public static void start(Context context, Platform platform, @NonNull String encryptionKey, @NonNull String callerId, ActionTreatment action, OnResponseTimeListener listener) {
        sInstance = new DecathlonServiceManager(context, platform, encryptionKey, callerId, action, listener);
    }

    /**
     * A plain read with no lazy creation, so it returns null before start and the no-arg URL
     * overloads then fail with NullPointerException.
     */
    private static DecathlonServiceManager getsInstance() {
        return sInstance;
    }

    /**
     * Throws NullPointerException if start has not run, as do the other getters below.
     */
    public static Context getContext() {
        return sInstance.mContext;
    }

    /**
     * Returns the service created in the constructor, not a new one per call.
     */
    public static IOsmoseService getService() {
        return sInstance.mService;
    }

    /**
     * Returns the listener passed to start, which may itself be null since start does not check
     * it.
     */
    public static OnResponseTimeListener getOnResponseTimeListener() {
        return sInstance.mListener;
    }

    /**
     * Returns the ActionTreatment passed to start; the service received the same object at
     * construction.
     */
    public static ActionTreatment getActionTreatmentListener() {
        return sInstance.mActions;
    }

    /**
     * Adds without a duplicate check, so registering twice doubles every notification. The
     * receiver only sees results delivered after this call.
     */
    public static void registerReceiver(IDecathlonServiceReceiver receiver) {
        sInstance.mReceivers.add(receiver);
    }

    /**
     * ArrayList.remove(Object) drops only the first entry equal to the argument. A receiver added
     * twice stays registered once, and an unknown receiver is ignored.
     */
    public static void unregisterReceiver(IDecathlonServiceReceiver receiver) {
        sInstance.mReceivers.remove(receiver);
    }

    // ============================================================================================
    // UTILS
    // ============================================================================================

    public static String getBaseUrl() {
        // Uses the platform fixed at start, so this overload needs sInstance while the Platform
        // overload below does not.
        return getBaseUrl(getsInstance().mPlatform);
    }

    public static String getBaseUrl(Platform platform) {
        // The preprod check runs before the URL is built and uses the literal "BaseUrl" as the
        // logged path, since no request path exists here.
        logPreprodUse(platform, "BaseUrl");
        // For an endpoint E the result is E followed by "/backofficemobile-server-mvc/service"
        // with no trailing slash. getUnencryptedUrl builds the same prefix and appends a path to
        // it.
        return platform.getEndpoint() + "/backofficemobile-server-mvc/service";
    }

    public static String getUrl(String url) throws IOException {
        // Delegates with the start-time platform; an IOException from the encryption step reaches
        // the caller unchanged.
        return getUrl(url, getsInstance().mPlatform);
    }

    public static String getUrl(String url, Platform platform) throws IOException {
        // Logs the raw path, before encryption, when the platform is preprod.
        logPreprodUse(platform, url);
        // Even with an explicit platform, the key and caller id come from sInstance, so this
        // overload also needs start to have run. Any IOException from
        // EncryptionUtils.getEncryptedUrl propagates to the caller.
        return EncryptionUtils.getEncryptedUrl(platform, url, sInstance.mKey, sInstance.mCallerId);
    }

    public static String getUnencryptedUrl(String url) {
        // Delegates with the start-time platform; unlike getUrl it declares no checked exception.
        return getUnencryptedUrl(url, getsInstance().mPlatform);
    }

    public static String getUnencryptedUrl(String url, Platform platform) {
        // Logs the requested path for preprod, the same check as the encrypted variant.
        logPreprodUse(platform, url);
        // Plain concatenation with no separator added. For a path "/stores" the result is the
        // endpoint, then "/backofficemobile-server-mvc/service/stores". A path without a leading
        // slash runs straight into "service". This overload never touches sInstance, so it works
        // before start.
        return platform.getEndpoint() + "/backofficemobile-server-mvc/service" + url;
    }

    /**
     * Banner prepended to every preprod log line. It ends in ": " so that logPreprodUse can append
     * the path or label directly after it.
     */
    static final String ALERT_FOR_PREPROD_USE = "**************************************************\n"
            + "*********************** ^ ************************\n"
            + "********************** / \\ ***********************\n"
            + "********************* /   \\ **********************\n"
            + "******************** /  |  \\ *********************\n"
            + "******************* /   |   \\ ********************\n"
            + "****************** /    O    \\ *******************\n"
            + "***************** /___________\\ ******************\n"
            + "**************************************************\n"
            + "************** PREPROD used for url ************** : ";

    /**
     * Compares by reference against Platform.PREPROD, so any other platform logs nothing.
     */
    private static void logPreprodUse(Platform platform, String path) {
        if (platform == Platform.PREPROD) {
            // Logs at error level with the tag "DecathlonServiceManager" from getSimpleName, which
            // keeps the banner visible under filtered log levels.
            Log.e(DecathlonServiceManager.class.getSimpleName(), ALERT_FOR_PREPROD_USE + path);
        }
    }

    // ============================================================================================
    // API
    // ============================================================================================
    // ============================================================================================
    // CONFIGURATION
    // ============================================================================================

    public static void getConfigList(String mode, int version, boolean forceNetwork) {
        // Request pattern used by every network method below. Subscription happens immediately, so
        // calling this starts the request. subscribeOn moves the request work to the io scheduler,
        // and observeOn brings delivery back to the Android main thread so receivers may touch
        // views. The returned Subscription is added to mSubscriptions. This overload forwards
        // mode, version and forceNetwork to ConfigListRequest.
        sInstance.mSubscriptions.add(new ConfigListRequest(mode, version, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigList>() {
                    // Success path: the ConfigList is given to onConfigList together with a null
                    // error.
                    @Override
                    public void call(ConfigList config) {
                        // Iterates the receivers registered when the result arrives, in
                        // registration order. With no receivers registered the result is simply
                        // dropped.
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfigList(config, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Error path: any Throwable from the observable lands here, so the error never
                    // escapes as an unhandled RxJava error.
                    @Override
                    public void call(Throwable throwable) {
                        // Each receiver gets a null result and a new IOException whose cause is
                        // the original throwable. A receiver can therefore read getCause to tell,
                        // for example, a parsing failure from a network one. The order of the two
                        // arguments matches the success path.
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfigList(null, new IOException(throwable));
                        }
                    }
                }));
    }

    /**
     * Forwards mode, versionCode, language and country to ConfigRequest. The result arrives as
     * ServiceResponse<ConfigResult> through onConfig, and exactly one of the two callback
     * arguments is non-null in each call.
     */
    public static void getConfiguration(String mode, int versionCode, String language, String country, boolean forceNetwork) {
        // Same io-then-main-thread pipeline as getConfigList, with its Subscription kept in
        // mCubscriptions.
        sInstance.mSubscriptions.add(new ConfigRequest(mode, versionCode, language, country, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<ConfigResult>>() {
                    @Override
                    public void call(ServiceResponse<ConfigResult> config) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfig(config, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfig(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ----- OLD SIGNATURE
    @Deprecated
    public static void getConfigList(int version, boolean forceNetwork) {
        // Builds ConfigListRequest without a mode. It reports through the same onConfigList
        // callback as the mode overload, so a receiver cannot tell which overload produced a given
        // list.
        sInstance.mSubscriptions.add(new ConfigListRequest(version, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConfigList>() {
                    @Override
                    public void call(ConfigList config) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfigList(config, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfigList(null, new IOException(throwable));
                        }
                    }
                }));
    }

    /**
     * Mode-less ConfigRequest variant. Its results and errors go through onConfig exactly like the
     * overload above.
     */
    @Deprecated
    public static void getConfiguration(int versionCode, String language, String country, boolean forceNetwork) {
        sInstance.mSubscriptions.add(new ConfigRequest(versionCode, language, country, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<ConfigResult>>() {
                    @Override
                    public void call(ServiceResponse<ConfigResult> config) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfig(config, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onConfig(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // STORES
    // ============================================================================================

    public static void getStores(boolean forceNetwork) {
        // Delegates to the long overload with a fixed date of 1, so both overloads share one
        // request type and one onStores callback.
        getStores(1, forceNetwork);
    }

    public static void getStores(long date, boolean forceNetwork) {
        // Passes the date unchanged to StoresRequest, and the resulting StoreData or wrapped error
        // goes to onStores.
        sInstance.mSubscriptions.add(new StoresRequest(date, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StoreData>() {
                    @Override
                    public void call(StoreData result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStores(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStores(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getStoreDetail(int storeId, String language, boolean forceNetwork) {
        // An int store id and a language go to StoreInfosRequest. A single StoreInfo, not wrapped
        // in ServiceResponse, arrives through onStoreInfos.
        sInstance.mSubscriptions.add(new StoreInfosRequest(storeId, language, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StoreInfo>() {
                    @Override
                    public void call(StoreInfo result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoreInfos(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoreInfos(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // ACCOUNT
    // ============================================================================================
    public static void getMyAccount(String token, String refreshToken, long expirationDate, int type, String country, boolean forceNetwork) {
        // MyDktInfoRequest takes country before type, the reverse of this method's parameter
        // order; keep that order when editing the call. The token, refresh token and expiration
        // date are forwarded unchanged, and the outcome arrives through onMydktInfoRefresh.
        sInstance.mSubscriptions.add(new MyDktInfoRequest(token, refreshToken, expirationDate, country, type, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyDktInfo>() {
                    @Override
                    public void call(MyDktInfo info) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onMydktInfoRefresh(info, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onMydktInfoRefresh(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // CATALOG
    // ============================================================================================

    public static void getCatalog(long environmentID, boolean forceNetwork) {
        // Fetches the CategoryList for one environment id and reports through onCategoryList.
        sInstance.mSubscriptions.add(new CategoryListRequest(environmentID, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CategoryList>() {
                    @Override
                    public void call(CategoryList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onCategoryList(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onCategoryList(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getPageList(long environmentId, long categoryId, boolean forceNetwork) {
        // Unsorted product list for a category. It shares the onProductList callback with the
        // sorted overload below.
        sInstance.mSubscriptions.add(new ProductListRequest(environmentId, categoryId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductList(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductList(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getPageList(long environmentId, long categoryId, ProductListSortType sort, boolean forceNetwork) {
        // Same as the overload above but passes the sort type to ProductListRequest. Because the
        // callback is the same, receivers cannot tell a sorted list from an unsorted one by the
        // call alone.
        sInstance.mSubscriptions.add(new ProductListRequest(environmentId, categoryId, sort, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductList(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductList(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // PRODUCT PAGE
    // ============================================================================================

    public static void getProductPage(long environmentId, long productId, boolean forceNetwork) {
        // Loads the PageProduct for one product in an environment and reports through
        // onPageProduct.
        sInstance.mSubscriptions.add(new PageProductRequest(environmentId, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageProduct>() {
                    @Override
                    public void call(PageProduct result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onPageProduct(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onPageProduct(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getStockAndPriceForStore(String storeId, long productId, Long date, boolean forceNetwork) {
        // A string store id and a product id go to PriceStockRequest. The result uses the
        // PageProduct type, like the product page, but arrives through its own onPriceStock
        // callback.
        sInstance.mSubscriptions.add(new PriceStockRequest(storeId, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageProduct>() {
                    @Override
                    public void call(PageProduct result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onPriceStock(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onPriceStock(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getFreshStockAndPriceForStore(String storeId, long skuId, Long date, boolean forceNetwork) {
        // Keyed by sku id rather than product id, through FreshPriceStockRequest. The PageProduct
        // result goes to onFreshPriceStock, separate from onPriceStock.
        sInstance.mSubscriptions.add(new FreshPriceStockRequest(storeId, skuId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageProduct>() {
                    @Override
                    public void call(PageProduct result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onFreshPriceStock(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onFreshPriceStock(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getStock(List<String> storeIds, long productId, boolean forceNetwork) {
        // Sends a list of store ids with one product id and receives a ServiceResponse<StockMap>
        // through onStock. The list is handed to StockRequest as given.
        sInstance.mSubscriptions.add(new StockRequest(storeIds, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<StockMap>>() {
                    @Override
                    public void call(ServiceResponse<StockMap> resources) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStock(resources, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStock(null, new IOException(throwable));
                        }
                    }
                }));

    }

    public static void getInternetFreshStockAndPrice(long environmentId, List<Long> listSkuId, boolean forceNetwork) {
        // Takes an environment id and a list of sku ids. InternetStockRequest returns a
        // PageProduct, delivered through onInternetStock.
        sInstance.mSubscriptions.add(new InternetStockRequest(environmentId, listSkuId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageProduct>() {
                    @Override
                    public void call(PageProduct result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onInternetStock(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onInternetStock(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getRecommandedModels(long environmentId, long productId, boolean forceNetwork) {
        // Returns recommended products as a ProductList through onRecommandations; the spelling of
        // the request and callback names is kept as declared.
        sInstance.mSubscriptions.add(new RecommandationsRequest(environmentId, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onRecommandations(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onRecommandations(null, new IOException(throwable));
                        }
                    }
                }));
    }

    @Deprecated
    public static void getSimilars(long environmentId, long productId, boolean forceNetwork) {
        // Deprecated similar-products lookup via SimilarsRequest; delivers a ProductList through
        // onSimilars.
        sInstance.mSubscriptions.add(new SimilarsRequest(environmentId, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSimilars(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSimilars(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getRelatedProductData(long environmentId, long productId, boolean forceNetwork, RelatedProductDataType... fields) {
        // The varargs fields reach RelatedProductDataRequest as an array. Calling with no fields
        // passes an empty array, not null. The result is a ProductList delivered through
        // onRelatedProductData.
        sInstance.mSubscriptions.add(new RelatedProductDataRequest(environmentId, productId, forceNetwork, fields)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onRelatedProductData(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onRelatedProductData(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getFiltersByCategory(long environmentId, long categoryId, boolean forceNetwork) {
        // Uses ProductFilterRequest for a category. The result type is ProductList, as with
        // getPageList, but it arrives through the separate onProductFilter callback.
        sInstance.mSubscriptions.add(new ProductFilterRequest(environmentId, categoryId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductList>() {
                    @Override
                    public void call(ProductList result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductFilter(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductFilter(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void initKiosk(long storeId, String date, boolean forceNetwork) {
        // Store id as a long and the date as a string go to KioskRequest. The Kiosk result or
        // wrapped error arrives through onInitKiosk.
        sInstance.mSubscriptions.add(new KioskRequest(storeId, date, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Kiosk>() {
                    @Override
                    public void call(Kiosk result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onInitKiosk(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onInitKiosk(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getComparator(long environmentId, List<Long> productsId, boolean forceNetwork) {
        // Sends a list of product ids to ComparatorRequest and reports the single Comparator
        // result through onComparator.
        sInstance.mSubscriptions.add(new ComparatorRequest(environmentId, productsId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Comparator>() {
                    @Override
                    public void call(Comparator result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onComparator(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onComparator(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getProductColors(long environmentId, Long modelId, boolean forceNetwork) {
        // modelId is unboxed on the calling thread before the request exists. A null modelId
        // therefore throws NullPointerException straight to the caller, no Subscription is added
        // and no receiver is notified. Otherwise the Colors result arrives through onColors.
        sInstance.mSubscriptions.add(new ProductColorRequest(environmentId, modelId.longValue(), forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Colors>() {
                    @Override
                    public void call(Colors result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onColors(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onColors(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // HIERARCHY
    // ============================================================================================

    public static void getHierarchy(long environmentId, Long productId, boolean forceNetwork) {
        // Same early unboxing as getProductColors: a null productId throws on the caller's thread
        // instead of reaching the receivers. The Hierarchy result is delivered through
        // onHierarchy.
        sInstance.mSubscriptions.add(new HierarchyRequest(environmentId, productId.longValue(), forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Hierarchy>() {
                    @Override
                    public void call(Hierarchy result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onHierarchy(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onHierarchy(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // STORES SCHEDULES
    // ============================================================================================

    public static void getStoresSchedules(List<Integer> storesId, String timeZone, boolean forceNetwork) {
        // Passes a time zone string along with the store ids. Both schedule overloads deliver
        // StoresSchedulesData through onStoresSchedules.
        sInstance.mSubscriptions.add(new StoresSchedulesRequest(storesId, timeZone, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StoresSchedulesData>() {
                    @Override
                    public void call(StoresSchedulesData data) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoresSchedules(data, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoresSchedules(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getStoresSchedules(List<Integer> storesId, boolean forceNetwork) {
        // Overload without a time zone; it uses the two-argument StoresSchedulesRequest and the
        // same receiver callback.
        sInstance.mSubscriptions.add(new StoresSchedulesRequest(storesId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StoresSchedulesData>() {
                    @Override
                    public void call(StoresSchedulesData data) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoresSchedules(data, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onStoresSchedules(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // TIPS
    // ============================================================================================

    public static void getTipsByEnvironment(Long environmentId, boolean forceNetwork) {
        // Tips for an environment, delivered as ServiceResponse<List<TipItem>> through onTips.
        sInstance.mSubscriptions.add(new TipsRequest(environmentId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<TipItem>>>() {
                    @Override
                    public void call(ServiceResponse<List<TipItem>> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTips(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTips(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getTipsByEnvironment(Long environmentId, String timeZone, boolean forceNetwork) {
        // Adds a time zone to TipsRequest; it shares onTips with the overload above, so receivers
        // see both through one callback.
        sInstance.mSubscriptions.add(new TipsRequest(environmentId, timeZone, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<TipItem>>>() {
                    @Override
                    public void call(ServiceResponse<List<TipItem>> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTips(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTips(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getTip(Long tipId, boolean forceNetwork) {
        // Fetches one tip by id. The result is wrapped as ServiceResponse<TipItem> and arrives
        // through onTip, separate from the list callback onTips.
        sInstance.mSubscriptions.add(new TipRequest(tipId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<TipItem>>() {
                    @Override
                    public void call(ServiceResponse<TipItem> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTip(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onTip(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // SEARCH
    // ============================================================================================

    public static void getEanAssociation(String ean, boolean forceNetwork) {
        // Looks up an EAN string through EanAssociationRequest and reports a
        // ServiceResponse<EanAssociation> through onEanAssociation.
        sInstance.mSubscriptions.add(new EanAssociationRequest(ean, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<EanAssociation>>() {
                    @Override
                    public void call(ServiceResponse<EanAssociation> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onEanAssociation(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onEanAssociation(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getProductPageByEan(long environmentId, String ean, boolean forceNetwork) {
        // Resolves an EAN within an environment to a ServiceResponse<Product>, delivered through
        // onProductPageByEan.
        sInstance.mSubscriptions.add(new ProductPageByEanRequest(environmentId, ean, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<Product>>() {
                    @Override
                    public void call(ServiceResponse<Product> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductPageByEan(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onProductPageByEan(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // ORDERS
    // ============================================================================================

    public static void getOrderList(long environmentId, String token, String refresh, long expire, boolean forceNetwork) {
        // The token, refresh token and expiry are forwarded to OrderListRequest. The list of
        // OrderListItem arrives wrapped in ServiceResponse through onOrderList.
        sInstance.mSubscriptions.add(new OrderListRequest(environmentId, token, refresh, expire, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<OrderListItem>>>() {
                    @Override
                    public void call(ServiceResponse<List<OrderListItem>> items) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onOrderList(items, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onOrderList(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getOrderDetails(long environmentId, OrderListItem item, boolean forceNetwork) {
        // Takes a whole OrderListItem, the same type onOrderList delivers, so an entry from that
        // list can be passed back directly. The details arrive through onOrderDetails.
        sInstance.mSubscriptions.add(new OrderDetailsRequest(environmentId, item, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<OrderDetails>>() {
                    @Override
                    public void call(ServiceResponse<OrderDetails> orderDetails) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onOrderDetails(orderDetails, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onOrderDetails(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // SEARCH
    // ============================================================================================

    public static void getSearch(long environmentId, String search, Integer page, String filter, boolean forceNetwork) {
        // page is a boxed Integer and is passed on as given, along with the search text and filter
        // string. The ServiceResponse<ProductListItem> result arrives through onSearch.
        sInstance.mSubscriptions.add(new SearchRequest(environmentId, search, page, filter, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<ProductListItem>>() {
                    @Override
                    public void call(ServiceResponse<ProductListItem> result) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSearch(result, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSearch(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getAutocompleteSearch(long environmentId, String search, boolean forceNetwork) {
        // Autocomplete for a search string; a ServiceResponse holding a list of AutocompleteResult
        // goes to onAutocompleteSearch.
        sInstance.mSubscriptions.add(new AutocompleteSearchRequest(environmentId, search, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<AutocompleteResult>>>() {
                    @Override
                    public void call(ServiceResponse<List<AutocompleteResult>> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onAutocompleteSearch(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onAutocompleteSearch(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // delivery
    // ============================================================================================

    /**
     * Execute the request to get the delivery date of a basket
     */
    public static void getDeliveryDate(long environmentId, String basket, boolean forceNetwork) {
        // The basket string goes to DeliveryDateRequest unchanged. The DeliveryDate result, not
        // wrapped in ServiceResponse, is sent to onDeliveryDate.
        sInstance.mSubscriptions.add(new DeliveryDateRequest(environmentId, basket, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeliveryDate>() {
                    @Override
                    public void call(DeliveryDate results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onDeliveryDate(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onDeliveryDate(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // SPORTS
    // ============================================================================================

    public static void getSports(long environmentId, boolean forceNetwork) {
        // Lists sports for an environment and delivers ServiceResponse<List<Sport>> through
        // onSports.
        sInstance.mSubscriptions.add(new SportsRequest(environmentId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<Sport>>>() {
                    @Override
                    public void call(ServiceResponse<List<Sport>> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSports(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSports(null, new IOException(throwable));
                        }
                    }
                }));
    }

    public static void getSportsMapping(List<Long> sportsIdMydkt, boolean forceNetwork) {
        // Takes a list of Long sport ids and receives a ServiceResponse<List<Long>> through
        // onSportsMapping; both sides are plain id lists.
        sInstance.mSubscriptions.add(new SportsMappingRequest(sportsIdMydkt, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<Long>>>() {
                    @Override
                    public void call(ServiceResponse<List<Long>> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSportsMapping(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onSportsMapping(null, new IOException(throwable));
                        }
                    }
                }));
    }


    // ============================================================================================
    // CATALOG
    // ============================================================================================

    /**
     * Get the image url of a category
     */
    public static String getImgProductForChildrenCategory(long environmentId, long categoryId) {
        // Synchronous and local: it returns the string built by
        // ProductImgForCategoryRequestUrl.getUrl without adding a Subscription or notifying
        // receivers. This class does not read sInstance here.
        return ProductImgForCategoryRequestUrl.getUrl(environmentId, categoryId);
    }

    // ============================================================================================
    // Vouchers
    // ============================================================================================

    /**
     * Execute the request to create a voucher code
     */
    public static void createVouchersCode(long environmentId, SettingModeType appType, String profile, String tiersNumber, String numTerminal, VouchersType voucherType, VouchersDiscountType discountType, float value, String reason, boolean forceNetwork) {
        // All ten arguments reach VouchersRequest in the order this method declares them,
        // including the float value. The ServiceResponse<CreateVouchersResponse> arrives through
        // onCreateVouchersCode.
        sInstance.mSubscriptions.add(new VouchersRequest(environmentId, appType, profile, tiersNumber, numTerminal, voucherType, discountType, value, reason, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<CreateVouchersResponse>>() {
                    @Override
                    public void call(ServiceResponse<CreateVouchersResponse> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onCreateVouchersCode(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onCreateVouchersCode(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    // PANOPLY
    // ============================================================================================

    public static void getDiscountPanoply(long environmentId, long productId, boolean forceNetwork) {
        // Fetches a list of Panoply entries for one product and delivers it wrapped in
        // ServiceResponse through onDiscountPanoply.
        sInstance.mSubscriptions.add(new PanoplyRequest(environmentId, productId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<List<Panoply>>>() {
                    @Override
                    public void call(ServiceResponse<List<Panoply>> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onDiscountPanoply(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onDiscountPanoply(null, new IOException(throwable));
                        }
                    }
                }));
    }

    /**
     * Get a token for the question and answer service
     */
    public static void getQandAToken(String locale, String user, String firstname, String lastname, String email, String userId, boolean forceNetwork) {
        // The locale and user fields go to QandARequest in declaration order. The
        // ServiceResponse<TokenApi> arrives through onQandAToken.
        sInstance.mSubscriptions.add(new QandARequest(locale, user, firstname, lastname, email, userId, forceNetwork)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceResponse<TokenApi>>() {
                    @Override
                    public void call(ServiceResponse<TokenApi> results) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onQandAToken(results, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        for (IDecathlonServiceReceiver receiver : sInstance.mReceivers) {
                            receiver.onQandAToken(null, new IOException(throwable));
                        }
                    }
                }));
    }

    // ============================================================================================
    private DecathlonServiceManager(Context context, Platform platform, String encryptKey, @NonNull String callerId, ActionTreatment actionsListener, OnResponseTimeListener listener) {
        // Only start calls this. The service is built from the same context, platform, key, caller
        // id and actions listener that are stored in the fields below.
        mContext = context;
        // If newService throws, construction fails, no instance is created and start keeps the
        // previous sInstance.
        mService = OsmoseService.newService(context, platform, encryptKey, callerId, actionsListener);
        mListener = listener;
        // Each instance starts with an empty subscription set and an empty receiver list, which is
        // why a new start drops earlier registrations.
        mSubscriptions = new CompositeSubscription();
        mReceivers = new ArrayList<>();
        mKey = encryptKey;
        mCallerId = callerId;
        mPlatform = platform;
        mActions = actionsListener;
    }

    /**
     * Callback stored by the manager and exposed through getOnResponseTimeListener. It receives
     * the request type, the network type and a response time as a long.
     */
    public interface OnResponseTimeListener {
        void onResponseTime(String requestType, String networkType, long responseTime);
    }

    /**
     * Receives a list of ActionToTreat. The manager passes it to the service at construction and
     * exposes it through getActionTreatmentListener.
     */
    public interface ActionTreatment {
        void treat(List<ActionToTreat> actionsToTreat);
    }
}
