/*
 * Shows the wishlist products stored in Realm as a vertical list in a drawer of an
 * AbsCartActivity, with an empty state when there are none. setupUI subscribes to the wishlist
 * query. Each emission first asks the network for stock and prices of its SKUs when they differ
 * from the last request, handing the answer to CartProductFactory, then rebuilds the list or shows
 * the empty state. The query subscription is held in mWishlistSubscription and ended in
 * onDestroyView, while stock requests are kept in the inherited mSubscriptions.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.realm.CartProduct;
import com.torrodex.decathlonservices.request.osmose.impl.pricestock.InternetStockRequest;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.query.CartProductQuery;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsCartActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.CartProductRecyclerAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WishlistFragment extends AbsFragment {

    public static final String LOG_TAG = WishlistFragment.class.getSimpleName();
    public static final String TEMP_wishlist_URL = "http://staging.example/fr/importExternalBasket?jsonString=";

    @Bind(R.id.wishlist_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.wishlist_empty_state)
    EmptyStateView mEmptyView;
    @Bind(R.id.wishlist_empty_layout)
    View mEmptyLayout;

    /**
     * Last non-empty results shown; left as it was when the wishlist empties.
     */
    List<CartProduct> mProducts;
    private Subscription mWishlistSubscription;

    /**
     * The host must be an AbsCartActivity; any other host makes the cast throw ClassCastException.
     */
    @OnClick({R.id.empty_wishlist_continue_shopping, R.id.wishlist_header_close})
    public void closeDrawer() {
        ((AbsCartActivity) mParentActivity).closeDrawer();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wishlist_layout;
    }

    @Override
    protected void setupData() {
        super.setupData();

    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);
        // Set the layout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets only a bottom gap of margin_8, after super zeroes the other
                // offsets.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.margin_8);
            }
        });
        // The query emits once at start and again on every wishlist change in Realm. Each emission
        // first refreshes stock and prices (only when its SKUs changed), then updates the list.
        final List<Long> requestedSkuIds = new ArrayList<>();
        mWishlistSubscription = CartProductQuery.findAllFromWishlist(mRealm).
                asObservable().
                doOnNext(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> myProducts) {
                        // Refresh the stock and the prices of the wishlist products
                        List<Long> skuIds = new ArrayList<>();
                        for (CartProduct prod : myProducts) {
                            skuIds.add(prod.getSkuId());
                        }
                        // An empty wishlist, or one whose SKUs were already requested, sends no stock request.
                        if (skuIds.size() > 0 && !skuIds.equals(requestedSkuIds)) {
                            requestedSkuIds.clear();
                            requestedSkuIds.addAll(skuIds);
                            // Kept in mSubscriptions, apart from mWishlistSubscription, so the
                            // unsubscribe in onDestroyView does not reach it.
                            mSubscriptions.add(
                                    new InternetStockRequest(ConfigQuery.findEnvId(mRealm),
                                            skuIds).
                                            asObservable().
                                            subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(new Action1<PageProduct>() {
                                                @Override
                                                public void call(PageProduct pageProduct) {
                                                    // Any missing level of the response leaves stock and
                                                    // prices untouched.
                                                    if (pageProduct != null && pageProduct.getData() != null
                                                            && pageProduct.getData().getArticles() != null)
                                                        CartProductFactory.updateStockAndPrice(pageProduct.getData().getArticles());
                                                }
                                            }, new Action1<Throwable>() {
                                                // A failure changes nothing, and since
                                                // requestedSkuIds was updated first, the same SKUs
                                                // are not requested again until the list changes.
                                                @Override
                                                public void call(Throwable throwable) {

                                                }
                                            }));
                        }
                    }
                })
                .subscribe(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> myProducts) {
                        // Emissions while the fragment is not visible leave the views alone,
                        // though the stock refresh above has already run for them.
                        if (!isVisible()) {
                            return;
                        }
                        // Empty wishlist: the empty layout is shown with the wishlist icon and its
                        // primary button hidden (GONE, no listener).
                        if (myProducts.size() == 0) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                            mEmptyView.show();
                            mEmptyView.setIcon(R.drawable.es_wishlist_m_grey);
                            mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null);
                        } else {
                            mEmptyLayout.setVisibility(View.INVISIBLE);
                            mEmptyView.setVisibility(View.INVISIBLE);
                            mProducts = myProducts;
                            // Each non-empty emission gets a new adapter over the live results and
                            // the configured media URL.
                            mRecyclerView.setAdapter(new CartProductRecyclerAdapter((AbsCartActivity) mParentActivity, myProducts, ConfigQuery.findMediaUrl(mRealm), CartProductRecyclerAdapter.WISHLIST_CART_TYPE.WISHLIST));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Lives with the view, not the resumed state; released before AbsFragment closes mRealm.
        mWishlistSubscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Takes no arguments; setupData reads none.
     */
    public static WishlistFragment newInstance() {
        return new WishlistFragment();
    }

}
