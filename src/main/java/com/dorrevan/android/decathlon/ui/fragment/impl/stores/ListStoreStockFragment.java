/*
 * Lists stores for one product SKU with their schedules and whether each has it in stock.
 * onActivityCreated reads the product id, SKU id and optional region from the arguments, sets a
 * vertical list and calls getStoresStock, which takes stores from Realm, shows them at once
 * through StoreStockAdapter and starts two background requests. Schedules are written into Realm
 * before the adapter is refreshed; stock is reduced to a store-id-to-boolean map passed to
 * setStock.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockMap;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockValue;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedules;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.realm.Store;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.StockRequest;
import com.torrodex.decathlonservices.request.osmose.impl.stores.StoresSchedulesRequest;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.StoresQuery;
import com.dorrevan.android.decathlon.ui.adapter.stores.StoreStockAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ListStoreStockFragment extends AbsFragment {

    @Bind(R.id.store_stock_recycler_view)
    protected RecyclerView mListView;

    long mProductId;

    /**
     * Region filter for the store list; null means the nearest stores are used instead.
     */
    String mRegion;

    long mSkuId;

    /**
     * Argument keys must match the strings onActivityCreated reads back.
     */
    public static ListStoreStockFragment newInstance(long productId, long sku, String region) {
        ListStoreStockFragment fragment = new ListStoreStockFragment();
        Bundle args = new Bundle();
        args.putLong("bundle_argument_product_detail_id", productId);
        args.putLong("bundle_argument_product_actions_sku_id", sku);
        args.putString("bundle_argument_use_location", region);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.store_stock_recycler;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mProductId = getArguments().getLong("bundle_argument_product_detail_id");
        mRegion = getArguments().getString("bundle_argument_use_location");
        mSkuId = getArguments().getLong("bundle_argument_product_actions_sku_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(linearLayoutManager);
        // Runs after the layout manager is set, since getStoresStock attaches the adapter to
        // mListView right away.
        getStoresStock();

    }

    private void getStoresStock() {
        int nbStores;
        RealmResults<Store> stores;
        // With a region every matching store is listed; otherwise stores sorted by distance are
        // capped at ten, so 25 stores give nbStores 10 and 4 stores give 4.
        if (mRegion != null) {
            stores = StoresQuery.findStoreByRegion(mRealm, mRegion);
            nbStores = stores.size();
        } else {
            stores = StoresQuery.findAllSortedByDistance(mRealm);
            nbStores = Math.min(10, stores.size());
        }

        final StoreStockAdapter adapter = new StoreStockAdapter(mParentActivity, stores, nbStores);
        mListView.setAdapter(adapter);

        List<String> storesId = new ArrayList<>();
        List<Integer> storesIdInt = new ArrayList<>();
        // Only the first nbStores stores are requested, matching the count the adapter shows.
        // Stock ids take the form 7-id-id, so store 42 becomes 7-42-42.
        for (Store store : stores.subList(0, nbStores)) {
            storesId.add("7-" + store.getId() + "-" + store.getId());
            storesIdInt.add((int) store.getId());
        }

        // Results return on the main thread, where mRealm is written and the adapter refreshed;
        // null schedule entries are skipped and failures change nothing.
        mSubscriptions.add(new StoresSchedulesRequest(storesIdInt, true)
                .asObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<StoresSchedulesData>() {
                    @Override
                    public void call(StoresSchedulesData storesSchedulesData) {
                        for (Map.Entry<Long, StoresSchedules> entry : storesSchedulesData.data.entrySet()) {
                            if (entry.getValue() != null)
                                StoresQuery.updateStoreWithSchedule(mRealm, entry.getKey(), entry.getValue());
                        }
                        adapter.notifyDataSetChanged();
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));

        mSubscriptions.add(new StockRequest(storesId, mProductId)
                .asObservable().subscribeOn(Schedulers.io()).map(new Func1<ServiceResponse<StockMap>, Map<String, Boolean>>() {
                    @Override
                    public Map<String, Boolean> call(ServiceResponse<StockMap> stockMapServiceResponse) {
                        Map<String, Map<String, StockValue>> stockList = stockMapServiceResponse.data.getStockMap();
                        Map<String, Boolean> stock = new HashMap<>();

                        if (stockList != null) {
                            Set<String> storesKeySet = stockList.keySet();
                            for (String key : storesKeySet) {
                                // Takes the third dash-separated part of the response key as the
                                // store id; for 7-42-42 that is 42, the same id the request was
                                // built from.
                                String storeId = key.split("-")[2];
                                StockValue stockValue = stockList.get(key).get(String.valueOf(mSkuId));
                                // In stock only if the SKU entry and its stock value exist and
                                // exceed zero; 0 or a missing SKU gives false.
                                stock.put(storeId, stockValue != null && stockValue.getStock() != null && stockValue.getStock() > 0);
                            }
                        }

                        return stock;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<String, Boolean>>() {
                    @Override
                    public void call(Map<String, Boolean> stockList) {
                        adapter.setStock(stockList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the schedule request, a stock failure shows an error snackbar
                        // anchored to the list.
                        mParentActivity.displayErrorSnackbar(mListView);
                    }
                }));
    }

}
