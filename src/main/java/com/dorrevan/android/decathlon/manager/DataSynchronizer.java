/*
 * Synchronizes account data and global reference data between remote services and the local Realm
 * database, using RxJava 1 observables that run on the io scheduler. start must run first, because
 * every static entry point reads the single instance's Context and CompositeSubscription. syncData
 * refreshes basic account info, then pulls purchase tickets page by page and the order list, and
 * stores the SKU products both reference. syncGlobalData refreshes stores and then the catalog.
 * Tokens come from the stored account info when it has data, otherwise from SharedPreferences, and
 * each step opens and closes its own Realm instance.
 */
package com.dorrevan.android.decathlon.manager;

import android.content.Context;
import android.text.format.DateUtils;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTO;
import com.torrodex.decathlonservices.data.osmose.realm.AchatPivotV2DTODetail;
import com.torrodex.decathlonservices.data.osmose.realm.AchatsPersonnePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.ListProduct;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.MyDktInfoData;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderItem;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.data.osmose.realm.TiersHabituelPivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.TokenData;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.SkuProductsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktInfoRequest;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktPurchasesRequest;
import com.torrodex.decathlonservices.request.osmose.impl.order.OrderDetailsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.order.OrderListRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoreInfosRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoresRequest;
import com.dorrevan.android.decathlon.data.factory.ConfigFactory;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.factory.PurchaseProductFactory;
import com.dorrevan.android.decathlon.data.factory.StoreInfoFactory;
import com.dorrevan.android.decathlon.data.factory.StoresFactory;
import com.dorrevan.android.decathlon.data.query.AchatPivotV2DTOQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.OrderDetailsQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.data.query.SkuProductQuery;
import com.dorrevan.android.decathlon.utils.FabricUtils;
import com.dorrevan.android.decathlon.utils.LogUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class DataSynchronizer {

    // The number of purchases retrieved per page
    private static final int COUNT = 5;

    /**
     * Set only by start. Every static method reaches mContext and mSubscriptions through it, so
     * calling any of them before start fails on a null instance.
     */
    private static DataSynchronizer sInstance;

    /**
     * Read for SharedPreferences access, both for the fallback tokens and when syncBasicInfo
     * clears the preferences.
     */
    private final Context mContext;

    /**
     * Collects the subscriptions started by syncData, syncGlobalData and syncBasicInfo.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Each call builds a fresh instance with an empty CompositeSubscription and replaces the
     * previous one. Subscriptions added earlier stay with the old instance.
     */
    public static void start(Context context) {
        sInstance = new DataSynchronizer(context);
    }

    private DataSynchronizer(Context context) {
        mContext = context;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Returns true if either source holds a token: token data on the first stored account record,
     * or a token in SharedPreferences. The OR at the end means a missing Realm record is not
     * enough to return false.
     */
    public static boolean hasToken() {
        boolean hasToken = false;

        Realm realm = Realm.getDefaultInstance();

        MyDktInfoData myDktInfoData = MyDktInfoDataQuery.findFirst(realm);

        if (myDktInfoData != null) {
            hasToken = myDktInfoData.getTokenData() != null;
        }

        // sInstance must already exist here, so start has to come before the first call.
        hasToken |= SharedPreferencesUtils.hasTokenInPrefs(sInstance.mContext);

        realm.close();

        return hasToken;
    }

    /**
     * syncBasicInfo is started first. Its work runs on its own subscription, so this method does
     * not wait for it before checking hasToken and needsUpdate.
     */
    public static void syncData() {
        syncBasicInfo();

        if (hasToken()) {
            if (needsUpdate()) {
                // concat subscribes to the orders chain only after the purchases chain completes.
                // An error in the purchases chain ends the whole run at onError, and the orders
                // are not fetched.
                sInstance.mSubscriptions.add(
                        Observable.concat(
                                syncPurchasesObservable(),
                                syncOrdersObservable()
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<List<String>>() {
                                               @Override
                                               public void onCompleted() {
                                                   LogUtils.i(DataSynchronizer.class.getSimpleName(), "All user data synchronized ;-)");
                                               }

                                               @Override
                                               public void onError(Throwable e) {
                                                   LogUtils.e(DataSynchronizer.class.getSimpleName(), "User data synchronization issue: " + e.getMessage());
                                               }

                                               @Override
                                               public void onNext(List<String> skuIds) {
                                                   LogUtils.d(DataSynchronizer.class.getSimpleName(), "User skuIds: " + skuIds.toString());
                                               }
                                           }
                                )
                );
            }
        }
    }

    public static void syncGlobalData() {
        // concat keeps the order fixed: the catalog sync starts only after the stores observable
        // completes. The success log runs once for each Long emitted, not once at the end.
        Observable<Long> observable = Observable.concat(
                syncStoresObservable(),
                syncCatalogObservable()
        );

        sInstance.mSubscriptions.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                                       @Override
                                       public void call(Long aLong) {
                                           LogUtils.i(DataSynchronizer.class.getSimpleName(), "All global data synchronized ;-)");
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        LogUtils.e(DataSynchronizer.class.getSimpleName(), "Global data synchronization issue: " + throwable.getMessage());
                                    }
                                }
                        )
        );
    }

    /**
     * Returns false when none of the sync-related menus is shown. Otherwise it returns false only
     * if the stored sync date falls on today. Any exception while reading the record, such as a
     * missing record or a null date, leaves the value true, because it was set true before the
     * try.
     */
    private static boolean needsUpdate() {
        Realm realm = Realm.getDefaultInstance();

        boolean needsUpdate = appDisplaysSyncData(realm);

        if (needsUpdate) {

            needsUpdate = true;

            try {
                MyDktInfoData myDktInfoData = realm.where(MyDktInfoData.class).findFirst();
                MyDktData myDktData = myDktInfoData.getData();

                // DateUtils.isToday compares against the device's current day. A sync done
                // yesterday at 23:59 is therefore redone today.
                if (DateUtils.isToday(myDktData.getDateSync().getTime())) {
                    needsUpdate = false;
                } else {
                    needsUpdate = true;
                }
            } catch (Exception e) {
            }
        }

        realm.close();

        return needsUpdate;
    }

    /**
     * Checks for the three menu keys as they are spelled here. MenuQuery reports a missing entry
     * as a position of -1 or below, so any one present entry is enough.
     */
    private static boolean appDisplaysSyncData(Realm realm) {
        boolean displayProducts  = MenuQuery.findMenuPosition(realm, "MyProducts") > -1;
        boolean displayPurchases = MenuQuery.findMenuPosition(realm, "Purchases") > -1;
        boolean displayMore      = MenuQuery.findMenuPosition(realm, "More") > -1;

        return displayProducts || displayPurchases || displayMore;
    }

    /**
     * Fetches the first page of COUNT tickets and stores its SKU products, then works out how many
     * pages remain and fetches those in order. Two stop conditions raise SynchronizerException:
     * there are no further pages, or the stored ticket count reaches the total. onErrorResumeNext
     * turns that exception into one emission of every stored SKU id. The final map records the
     * sync date on each emission.
     */
    private static Observable<List<String>> syncPurchasesObservable() {
        return
                purchasesObservable(0, COUNT)
                        .concatMap(new Func1<List<String>, Observable<List<String>>>() {
                            @Override
                            public Observable<List<String>> call(List<String> skuIds) {
                                return purchasesSkuProductsObservable(skuIds);
                            }
                        })
                        .map(new Func1<List<String>, List<Integer>>() {
                            // Turns the first page's result into the list of remaining page
                            // indexes. With 12 tickets: 12/5 - 1 = 1, the remainder 2 adds one, so
                            // the pages are [1, 2]. With exactly 5 tickets it gives 0 pages. With
                            // 0 tickets it gives -1, which Math.max clamps, and the loop adds
                            // nothing.
                            @Override
                            public List<Integer> call(List<String> skuIds) {
                                Realm realm = Realm.getDefaultInstance();

                                int nbOfTickets = MyDktInfoDataQuery.getTotalNbTickets(realm);

                                realm.close();

                                int nbOfPages = (nbOfTickets / COUNT) - 1; // first page is already processed
                                // has remainder
                                if (nbOfTickets % COUNT != 0) {
                                    nbOfPages++;
                                }

                                // The first page is index 0 and has already been handled, so the
                                // loop starts at 1.
                                List<Integer> pages = new ArrayList<>(Math.max(nbOfPages, 0));
                                for (int idx = 1; idx <= nbOfPages; idx++) {
                                    pages.add(idx);
                                }

                                return pages;
                            }
                        })
                        .flatMap(new Func1<List<Integer>, Observable<Integer>>() {
                            @Override
                            public Observable<Integer> call(List<Integer> integers) {
                                if (integers.isEmpty()) {
                                    return Observable.error(new SynchronizerException("No need to continue next pages"));
                                }
                                return Observable.from(integers);
                            }
                        })
                        .concatMap(new Func1<Integer, Observable<? extends List<String>>>() {
                            @Override
                            public Observable<? extends List<String>> call(Integer page) {
                                return purchasesObservable(page * COUNT, COUNT);
                            }
                        })
                        .concatMap(new Func1<List<String>, Observable<? extends List<String>>>() {
                            @Override
                            public Observable<? extends List<String>> call(List<String> skuIds) {
                                return purchasesSkuProductsObservable(skuIds);
                            }
                        })
                        .concatMap(new Func1<List<String>, Observable<? extends List<String>>>() {
                            @Override
                            public Observable<? extends List<String>> call(List<String> skuIds) {
                                Realm realm = Realm.getDefaultInstance();

                                int nbOfTickets = MyDktInfoDataQuery.getTotalNbTickets(realm);
                                int tickets = AchatPivotV2DTOQuery.findAll(realm).size();

                                realm.close();

                                if (tickets == nbOfTickets) {
                                    return Observable.error(new SynchronizerException("No need to continue next pages"));
                                } else {
                                    return Observable.just(skuIds);
                                }
                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<String>>>() {
                            @Override
                            public Observable<? extends List<String>> call(Throwable throwable) {
                                Observable<? extends List<String>> observable;

                                if (throwable instanceof SynchronizerException) {
                                    // all done, get all SKU Ids and continue...
                                    List<String> skuIds = PurchaseProductQuery.getAllSkuIds();
                                    observable = Observable.just(skuIds);
                                } else {
                                    observable = Observable.error(throwable);
                                }

                                return observable;
                            }
                        })
                        .map(new Func1<List<String>, List<String>>() {
                            @Override
                            public List<String> call(List<String> skuIds) {

                                MyDktInfoDataFactory.updateDateSynchro(new Date());

                                return skuIds;
                            }
                        });
    }


    /**
     * Extends IOException only so it can travel through the error channel. onErrorResumeNext tells
     * it apart from real failures by its type.
     */
    private static class SynchronizerException extends IOException {

        public SynchronizerException(String detailMessage) {
            super(detailMessage);
        }
    }


    /**
     * Requests one page of purchases, starting at ticket index start, and maps the response to the
     * SKU ids of the stored tickets.
     */
    private static Observable<List<String>> purchasesObservable(final int start, final int count) {
        return myDktPurchasesObservable(start, count)
                .map(new Func1<MyDktInfo, List<String>>() {
                    @Override
                    public List<String> call(MyDktInfo myDktInfo) {
                        List<String> skuIds;

                        LogUtils.d(DataSynchronizer.class.getSimpleName(), "purchasesObservable" + start + " " + count);

                        // Any exception along the nested getters, for example a response without
                        // data, turns into an empty SKU list. The page then passes on quietly
                        // instead of failing the chain.
                        try {
                            MyDktData myDktData = myDktInfo.data.getData();
                            AchatsPersonnePivotDTO achatsPersonnePivotDTO =
                                    myDktData.getAchatsPersonnePivotDTO();

                            RealmList<AchatPivotV2DTO> tickets =
                                    achatsPersonnePivotDTO.getListeAchatsPersonne();

                            // Each ticket gets its id set, and each of its detail lines receives
                            // the ticket's order id, before anything is written to Realm.
                            for (AchatPivotV2DTO ticket : tickets) {
                                ticket.setId();

                                RealmList<AchatPivotV2DTODetail> details =
                                        ticket.getDetails();

                                for (AchatPivotV2DTODetail detail : details) {
                                    detail.setOrderId(ticket.getOrderId());
                                }
                            }

                            // The whole pivot object is stored first. The tickets are then written
                            // through PurchaseProductFactory, whose return value supplies the SKU
                            // ids.
                            MyDktInfoDataFactory.copyToRealmOrUpdate(achatsPersonnePivotDTO);

                            skuIds = PurchaseProductFactory.copyToRealmOrUpdate(tickets);
                        } catch (Exception e) {
                            // ignore
                            LogUtils.d(DataSynchronizer.class.getSimpleName(), "Nothing to update" + e.getMessage());
                            skuIds = new ArrayList<>();
                        }

                        return skuIds;
                    }
                });
    }

    /**
     * Builds the authenticated request for one page of purchases.
     */
    private static Observable<MyDktInfo> myDktPurchasesObservable(int start, int count) {
        String accessToken;
        String refreshToken;
        long   expDate;

        Realm realm = Realm.getDefaultInstance();

        MyDktInfoData myDktInfoData = MyDktInfoDataQuery.findFirst(realm);

        // Falls back to the SharedPreferences tokens when there is no stored account record or the
        // record has no data. In that case the Realm token data is never read.
        if (myDktInfoData == null || myDktInfoData.getData() == null) {
            accessToken  = SharedPreferencesUtils.getAccessToken(sInstance.mContext);
            refreshToken = SharedPreferencesUtils.getRefreshToken(sInstance.mContext);
            expDate      = SharedPreferencesUtils.getExpirationDate(sInstance.mContext);
        } else {
            TokenData tokenData = myDktInfoData.getTokenData();

            accessToken  = tokenData.getAccessToken();
            refreshToken = tokenData.getRefreshToken();
            expDate      = tokenData.getExpiresIn();
        }

        // The country and the tokens are read before the Realm closes, because the request is
        // built afterwards from plain values.
        String country = ConfigQuery.findCountry(realm);

        realm.close();

        return new MyDktPurchasesRequest(accessToken, refreshToken, expDate, country, start, count)
                .asObservable();
    }

    /**
     * Fetches product data for the given SKU ids and upserts it. The observable emits the same id
     * list it was given, not the response, so callers can chain further steps on those ids.
     */
    private static Observable<List<String>> purchasesSkuProductsObservable(final List<String> skuIds) {
        Realm realm = Realm.getDefaultInstance();
        long envId = ConfigQuery.findEnvId(realm);

        realm.close();

        return new SkuProductsRequest(envId, skuIds).asObservable()
                .map(new Func1<ServiceResponse<List<SkuProduct>>, List<String>>() {
                    @Override
                    public List<String> call(final ServiceResponse<List<SkuProduct>> serviceResponse) {
                        LogUtils.d(DataSynchronizer.class.getSimpleName(), "purchasesSkuProductsObservable " + skuIds.size());

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // A null or empty response list writes nothing, yet the
                                // transaction still completes and the ids are still emitted.
                                List<SkuProduct> skuProducts = serviceResponse.data;

                                if (skuProducts != null && skuProducts.size() > 0) {
                                    for (SkuProduct skuProduct : skuProducts) {
                                        // complete product details that are missing
                                        if (skuProduct.getProductLabel() == null) {
                                            SkuProduct skuInDb =
                                                    SkuProductQuery.findFirstById(realm, skuProduct.getSkuId());

                                            if (skuInDb != null) {
                                                if (skuInDb.getProductLabel() != null) {
                                                    skuProduct.setProductLabel(skuInDb.getProductLabel());
                                                }
                                                if (skuInDb.getBrand() != null) {
                                                    skuProduct.setBrand(skuInDb.getBrand());
                                                }
                                                if (skuInDb.getPicture() != null) {
                                                    skuProduct.setPicture(skuInDb.getPicture());
                                                }
                                            }
                                        }
                                        // copyToRealmOrUpdate replaces the row with the same
                                        // primary key, or adds a new one.
                                        realm.copyToRealmOrUpdate(skuProduct);
                                    }
                                }
                            }
                        });

                        realm.close();

                        return skuIds;
                    }
                });
    }

    /**
     * Gets the order list and handles each order separately, then collects the ids of orders still
     * in progress. From those it gathers the distinct product references of their items, and
     * finally fetches and stores those SKU products.
     */
    private static Observable<List<String>> syncOrdersObservable() {
        return orderListObservable()
                .flatMap(new Func1<List<OrderListItem>, Observable<OrderListItem>>() {
                    @Override
                    public Observable<OrderListItem> call(List<OrderListItem> items) {
                        LogUtils.d("Datasynchronizer", "syncOrdersObservable got items " + items.size());
                        return Observable.from(items);
                    }
                })
                .flatMap(new Func1<OrderListItem, Observable<String>>() {
                    @Override
                    public Observable<String> call(final OrderListItem item) {
                        Observable<String> observable      = null;
                        Realm realm                        = Realm.getDefaultInstance();
                        final OrderDetails orderDetails    = OrderDetailsQuery.findFirst(realm, item.getOrderId());

                        // The stored object is changed inside a transaction on the same Realm
                        // instance it came from. That instance is closed only after the
                        // transaction.
                        if (orderDetails != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    orderDetails.getVoOrderDetails().getOrderStatus().setDeliveryDate(item.getDeliveryDate());
                                    orderDetails.getVoOrderDetails().getOrderStatus().setOrderStatusId(item.getStatus());
                                    orderDetails.setId(item.getOrderId());
                                    orderDetails.getVoOrderDetails().setInvoiceId(item.getOrderId());
                                }
                            });

                            realm.close();

                            // A stored order that is still open is emitted directly by id, with no
                            // further request.
                            if (!item.getStatus().equals("ORDER_COMPLETED") &&
                                    !item.getStatus().equals("ORDER_CANCELLED")) {
                                observable = Observable.just(item.getOrderId());
                            }
                        } else {
                            realm.close();

                            // Full details are fetched only for new orders that are still open.
                            // Finished orders that were never stored are skipped altogether.
                            if (!item.getStatus().equals("ORDER_COMPLETED") &&
                                    !item.getStatus().equals("ORDER_CANCELLED")) {
                                observable = orderDetailObservable(item);
                            }
                        }

                        return observable;
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String orderId) {
                        return !StringUtils.isNullOrEmpty(orderId);
                    }
                })
                .toList()
                .map(new Func1<List<String>, List<String>>() {
                    @Override
                    public List<String> call(List<String> orderIds) {
                        LogUtils.d("Datasynchronizer", "syncOrdersObservable got orderIds "
                                                               + orderIds.size());

                        Set<String> skuIds = new HashSet<>();

                        Realm realm = Realm.getDefaultInstance();

                        for (String orderId : orderIds) {
                            OrderDetails orderDetails = OrderDetailsQuery.findFirst(realm, orderId);

                            if (orderDetails != null &&
                                    orderDetails.getVoOrderDetails() != null) {
                                ListProduct listProduct =
                                        orderDetails.getVoOrderDetails().getListProduct();

                                if (listProduct.getOrderItems() != null &&
                                        listProduct.getOrderItems().size() > 0) {
                                    RealmList<OrderItem> items = listProduct.getOrderItems();
                                    for (OrderItem item : items) {
                                        skuIds.add(item.getProductReference());
                                    }
                                }
                            }
                        }

                        realm.close();

                        return new ArrayList<>(skuIds);
                    }
                })
                .flatMap(new Func1<List<String>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<String> skuIds) {
                        return purchasesSkuProductsObservable(skuIds);
                    }
                });
    }

    /**
     * Builds the order list request. Tokens are chosen with the same fallback as for purchases,
     * and the environment id comes from the stored config.
     */
    private static Observable<List<OrderListItem>> orderListObservable() {
        String accessToken;
        String refreshToken;
        long   expDate;

        Realm realm = Realm.getDefaultInstance();

        LogUtils.d("Datasynchronizer", "orderListObservable start");

        MyDktInfoData myDktInfoData = MyDktInfoDataQuery.findFirst(realm);

        if (myDktInfoData == null || myDktInfoData.getData() == null) {
            accessToken  = SharedPreferencesUtils.getAccessToken(sInstance.mContext);
            refreshToken = SharedPreferencesUtils.getRefreshToken(sInstance.mContext);
            expDate      = SharedPreferencesUtils.getExpirationDate(sInstance.mContext);
        } else {
            TokenData tokenData = myDktInfoData.getTokenData();

            accessToken  = tokenData.getAccessToken();
            refreshToken = tokenData.getRefreshToken();
            expDate      = tokenData.getExpiresIn();
        }

        long envId = ConfigQuery.findEnvId(realm);

        LogUtils.d("Datasynchronizer", "orderListObservable got tokens");

        realm.close();

        // The response is unwrapped to its data list. The success flag is only logged and never
        // checked.
        return new OrderListRequest(envId, accessToken, refreshToken, expDate).asObservable()
                .map(new Func1<ServiceResponse<List<OrderListItem>>, List<OrderListItem>>() {
                    @Override
                    public List<OrderListItem> call(ServiceResponse<List<OrderListItem>> serviceResponse) {
                        LogUtils.d("Datasynchronizer", "orderListObservable got response " + serviceResponse.isSuccess());
                        return serviceResponse.data;
                    }
                });
    }

    /**
     * Fetches full details for one order, stores them, and emits the order id so that later steps
     * can look them up in Realm.
     */
    private static Observable<String> orderDetailObservable(final OrderListItem item) {
        Realm realm = Realm.getDefaultInstance();
        long envId = ConfigQuery.findEnvId(realm);
        realm.close();

        return new OrderDetailsRequest(envId, item)
                .asObservable()
                .map(new Func1<ServiceResponse<OrderDetails>, String>() {
                    @Override
                    public String call(final ServiceResponse<OrderDetails> serviceResponse) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The delivery date comes from the list item, not from the details
                                // response.
                                serviceResponse.data.getVoOrderDetails().getOrderStatus().setDeliveryDate(item.getDeliveryDate());

                                // An overlapping sync may have stored this order meanwhile: its
                                // details give way, or they would stay beside the new ones.
                                OrderDetails stored = OrderDetailsQuery.findFirst(realm, item.getOrderId());
                                if (stored != null && stored.getVoOrderDetails() != null) {
                                    stored.getVoOrderDetails().deleteFromRealm();
                                }
                                // Runs inside the same transaction as the deletion above, so a
                                // reader sees the stored order either before or after the
                                // replacement, never half done.
                                realm.copyToRealmOrUpdate(serviceResponse.data);
                            }
                        });
                        realm.close();

                        // The emitted id is the one from the list item. It is later used with
                        // OrderDetailsQuery.findFirst to read the stored items.
                        return item.getOrderId();
                    }
                });
    }


    // DktInfo
    public static Observable<MyDktInfo> myDktInfoObservable() {
        // Builds the account info request, with the same token fallback as the purchase and order
        // requests. It is public, and it is the request that syncBasicInfo subscribes to.
        String accessToken;
        String refreshToken;
        long   expDate;

        Realm realm = Realm.getDefaultInstance();

        MyDktInfoData myDktInfoData = MyDktInfoDataQuery.findFirst(realm);

        if (myDktInfoData == null || myDktInfoData.getData() == null) {
            accessToken  = SharedPreferencesUtils.getAccessToken(sInstance.mContext);
            refreshToken = SharedPreferencesUtils.getRefreshToken(sInstance.mContext);
            expDate      = SharedPreferencesUtils.getExpirationDate(sInstance.mContext);
        } else {
            TokenData tokenData = myDktInfoData.getTokenData();

            accessToken  = tokenData.getAccessToken();
            refreshToken = tokenData.getRefreshToken();
            expDate      = tokenData.getExpiresIn();
        }

        // The country from the stored config is passed to the request together with the tokens.
        String country = ConfigQuery.findCountry(realm);

        realm.close();

        return new MyDktInfoRequest(accessToken, refreshToken, expDate, country, 1, true)
                .asObservable();
    }

    /**
     * Refreshes the stored account info, when a token exists, and then the user's store info. The
     * whole chain runs on the io scheduler with no observeOn, so the doOnNext work runs off the
     * main thread.
     */
    public static void syncBasicInfo() {
        if (hasToken()) {
            sInstance.mSubscriptions.add(
                    myDktInfoObservable()
                            .subscribeOn(Schedulers.io())
                            .doOnNext(new Action1<MyDktInfo>() {
                                @Override
                                public void call(MyDktInfo myDktInfo) {
                                    // keep the old token values before clearing them
                                    String oldAccessToken  = SharedPreferencesUtils.getAccessToken(sInstance.mContext);
                                    String oldRefreshToken = SharedPreferencesUtils.getRefreshToken(sInstance.mContext);
                                    long oldExpirationDate = SharedPreferencesUtils.getExpirationDate(sInstance.mContext);

                                    // The preferences are cleared on every response, whether or
                                    // not it succeeded. After a failed response, hasToken
                                    // therefore depends on the token data stored in Realm.
                                    SharedPreferencesUtils.clearPreferences(sInstance.mContext);

                                    if (myDktInfo != null) {
                                        // A failure is logged only when all three old values were
                                        // present and the response carries at least one error.
                                        // Only the first error's code and message are recorded.
                                        if (!myDktInfo.success || myDktInfo.data == null) {
                                            // if data not successful while all the old values were present, send a log to Crashlytics
                                            if (oldAccessToken != null && oldRefreshToken != null
                                                && oldExpirationDate > 0
                                                    && myDktInfo.errors != null && myDktInfo.errors.size() > 0) {

                                                FabricUtils.log("expirationDate: " + oldExpirationDate);
                                                FabricUtils.log("errors: " + myDktInfo.errors.get(0).code + "=" + myDktInfo.errors.get(0).errorMessage);
                                                Throwable e = new Throwable("myDktInfo.successs == false || myDktInfo.data == null");
                                                FabricUtils.logException(e);
                                            }
                                        }
                                        else {
                                            // The stored account info is updated before the store
                                            // info is read from the new data.
                                            MyDktInfoDataFactory.update(myDktInfo.data);

                                            // Without tiers data, storeId and typeTiers are both
                                            // -1, which leads to the empty StoreInfo branch.
                                            TiersHabituelPivotDTO tiers = myDktInfo.data.getData().getTiersHabituelPivotDTO();
                                            final long storeId = tiers != null ? tiers.getNumTiers() : -1;
                                            int typeTiers = tiers != null ? tiers.getTypeTiers() : -1;

                                            // Only typeTiers 7 leads to a store info request for
                                            // storeId. This nested subscription is not added to
                                            // mSubscriptions, and its errors are dropped.
                                            if (typeTiers == 7) {
                                                storeInfoObservable(storeId)
                                                        .subscribeOn(Schedulers.io())
                                                        .doOnNext(new Action1<StoreInfo>() {
                                                            @Override
                                                            public void call(final StoreInfo storeInfo) {
                                                                StoreInfoFactory.copyToRealm(storeInfo);
                                                            }
                                                        })
                                                        .subscribe(
                                                                Actions.empty(),
                                                                new Action1<Throwable>() {
                                                                    @Override
                                                                    public void call(Throwable throwable) {
                                                                    }
                                                                }
                                                        );
                                            }
                                            else {
                                                // In every other case an empty StoreInfo is written
                                                // in place of a fetched one.
                                                StoreInfoFactory.copyToRealm(new StoreInfo());
                                            }
                                        }
                                    }
                                }
                            })
                            .subscribe(Actions.empty(),
                                    new Action1<Throwable>() {
                                        // Errors from the account info request end the chain with
                                        // nothing logged.
                                        @Override
                                        public void call(Throwable throwable) {
                                        }
                                    }
                            )
            );
        }
    }

    // StoreInfo
    private static Observable<StoreInfo> storeInfoObservable(long storeId) {
        // The language is read from the stored config and sent along with the store id.
        Realm realm = Realm.getDefaultInstance();
        String language = ConfigQuery.findLanguage(realm);
        realm.close();

        return new StoreInfosRequest(storeId, language).asObservable();
    }

    // Stores
    private static Observable<Long> syncStoresObservable() {
        // Re-downloads the stores only if the last store sync is not from today. The stored date
        // is passed to StoresRequest. After the data is stored, the current time becomes the new
        // sync date and is emitted.
        Realm realm = Realm.getDefaultInstance();
        long synchronizationDate = ConfigQuery.findStoreSynchronizationDate(realm);
        realm.close();

        if (!DateUtils.isToday(synchronizationDate)) {
            return Observable.just(synchronizationDate)
                    .flatMap(new Func1<Long, Observable<StoreData>>() {
                        @Override
                        public Observable<StoreData> call(Long date) {
                            return new StoresRequest(date).asObservable();
                        }
                    })
                    .map(new Func1<StoreData, Long>() {
                        @Override
                        public Long call(StoreData storeData) {
                            // The data is stored before the date moves forward. If the copy
                            // throws, the old date remains, and the next run tries again.
                            StoresFactory.copyToRealmOrUpdate(storeData);

                            long date = (new Date()).getTime();

                            ConfigFactory.updateStoreSynchronizationDate(date);

                            return date;
                        }
                    });
        } else {
            // Syncing again on the same day makes no request and just emits the stored date. The
            // concat in syncGlobalData then moves straight on to the catalog.
            return Observable.just(synchronizationDate);
        }
    }

    // Catalog
    private static Observable<Long> syncCatalogObservable() {
        // The catalog sync is delegated to CatalogSynchronizer. It runs only after the stores step
        // completes.
        return CatalogSynchronizer.syncCatalogObservable();
    }

}
