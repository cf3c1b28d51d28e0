/*
 * Shows the cart contents from mRealm, keeps their stock and price refreshed from the server, and
 * hands the cart to a web checkout. setupUI subscribes once to the cart results. Each emission
 * first starts a stock request if the SKU list changed, then, while the fragment is visible, shows
 * either the empty state or the list with its total. The last non-empty list shown is kept in
 * mProducts, which goToCheckout serialises into the checkout URL once mWebView has finished
 * loading the clear-cart page.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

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
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.CartProductRecyclerAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.ui.widget.EmptyStateView;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description : Fragment showing the products in the cart
 * <p/>
 * Comments : Class implement {@link com.dorrevan.android.decathlon.ui.fragment.AbsFragment}
 */
public class CartFragment extends AbsFragment {

    /*********************
     * Injections
     *********************/

    @Bind(R.id.cart_empty_view)
    EmptyStateView mEmptyView;

    @Bind(R.id.cart_recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.cart_total_amount)
    TextView mTotalAmount;

    @Bind(R.id.cart_webview)
    WebView mWebView;

    @Bind(R.id.cart_empty_layout)
    View mEmptyLayout;

    /*********************
     * Static variables
     *********************/

    public static final String TEMP_CART_URL = "http://shop.preprod.example/fr/importExternalBasket?jsonString=";

    public static final String LOG_TAG = CartFragment.class.getSimpleName();

    /*********************
     * Public Attributes
     *********************/

    List<CartProduct> mProducts;
    /**
     * Set in setupUI and unsubscribed in onDestroyView, separately from mSubscriptions.
     */
    private Subscription mCartSubscription;

    /*********************
     * Public Methods
     *********************/

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    /**
     * Reached from both the header close and the continue-shopping views. The host activity must
     * be an AbsCartActivity, or the cast fails.
     */
    @OnClick({R.id.cart_header_close,
            R.id.empty_cart_continue_shopping})
    public void closeDrawer() {
        ((AbsCartActivity) mParentActivity).closeDrawer();
    }

    @OnClick(R.id.cart_checkout_button)
    public void goToCheckout() {
        // Logs the checkout with the item count queried from Realm and the total as displayed,
        // that is, the formatted text last set by the display callback.
        AnalyticsUtils.launchWebview(CartProductQuery.findAllFromCart(mRealm).size(), mTotalAmount.getText().toString());

        ConfigQuery.findClearCartUrl(mRealm);
        // Checkout runs in two steps: load the clear-cart URL into mWebView, then, only when a
        // page finishes loading, open WebViewActivity with the cart data.
        mWebView.loadUrl(ConfigQuery.findClearCartUrl(mRealm));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The checkout URL is the value of findCartUrl followed directly by the JSON from
                // getCartToJson, built from mProducts at this moment.
                Intent intent = WebViewActivity.newIntent(mParentActivity, getString(R.string.cart_title), ConfigQuery.findCartUrl(mRealm) + getCartToJson(), false);
                startActivity(intent);
            }
        });

    }

    /*********************
     * Overriding methods
     *********************/

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes need no relayout of the list itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds the margin_8 dimension below every item. getItemOffsets runs for each item
                // on layout.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.margin_8);
            }
        });
        // The stock refresh runs in doOnNext, before display, on every emission of the cart
        // results. Each emission with a changed set of SKUs starts a new stock request held in mSubscriptions.
        final List<Long> requestedSkuIds = new ArrayList<>();
        mCartSubscription = CartProductQuery.findAllFromCart(mRealm)
                .asObservable()
                // update stock
                .doOnNext(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> myProducts) {
                        List<Long> skuIds = new ArrayList<>();
                        for (CartProduct prod : myProducts) {
                            skuIds.add(prod.getSkuId());
                        }
                        // An empty cart, or one whose SKUs were already requested, sends no stock request.
                        if (skuIds.size() > 0 && !skuIds.equals(requestedSkuIds)) {
                            // The stored list changes only when a request is sent. List.equals
                            // compares order as well as contents. For example, cart SKUs [5, 7]
                            // emitted again after a quantity change send nothing, while [5, 7, 9]
                            // replaces the stored list and requests all three.
                            requestedSkuIds.clear();
                            requestedSkuIds.addAll(skuIds);
                            // The request runs on the io scheduler and delivers on the main
                            // thread, where updateStockAndPrice receives the returned articles.
                            // Errors are dropped, so a failed refresh leaves the cart as stored.
                            // If that update writes to the cart rows, the resulting emission
                            // carries the same SKUs and sends no new request.
                            mSubscriptions.add(new InternetStockRequest(ConfigQuery.findEnvId(mRealm), skuIds)
                                    .asObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<PageProduct>() {
                                        @Override
                                        public void call(PageProduct pageProduct) {
                                            CartProductFactory.updateStockAndPrice(pageProduct.getData().getArticles());
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            //Ignore error
                                        }
                                    }));

                        }
                    }
                })
                        // display
                .subscribe(new Action1<RealmResults<CartProduct>>() {
                    @Override
                    public void call(RealmResults<CartProduct> myProducts) {
                        // Emissions that arrive while the fragment is not visible skip display
                        // entirely; the stock step above has already run for them.
                        if (isVisible()) {
                            if (myProducts.size() == 0) {
                                mEmptyLayout.setVisibility(View.VISIBLE);
                                mEmptyView.setButton(EmptyStateView.ButtonType.PRIMARY_BUTTON, View.GONE, null);
                                mEmptyView.setIcon(R.drawable.es_cart_m_grey).setText(R.string.cart_empty_label).show();
                            } else {
                                mEmptyView.setVisibility(View.INVISIBLE);
                                mEmptyLayout.setVisibility(View.INVISIBLE);
                                // mProducts is assigned only here, on non-empty results, and
                                // getCartToJson reads it.
                                mProducts = myProducts;
                                // A new adapter is created on every non-empty emission rather than
                                // updating an existing one.
                                mRecyclerView.setAdapter(new CartProductRecyclerAdapter((AbsCartActivity) mParentActivity, myProducts, ConfigQuery.findMediaUrl(mRealm), CartProductRecyclerAdapter.WISHLIST_CART_TYPE.CART));
                                // The total is the float sum of price times quantity. For example,
                                // items at 10.5 × 2 and 4 × 1 give 25.0, which Currency then
                                // formats.
                                float totalAmount = 0;
                                for (CartProduct prod : mProducts) {
                                    totalAmount += prod.getPrice() * prod.getQuantity();
                                }
                                mTotalAmount.setText(Currency.getInstance().getFinalCrossedPrice(totalAmount));
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Lives with the view, not the resumed state; released before AbsFragment closes mRealm.
        mCartSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cart_layout;
    }

    /**
     * Serialises mProducts into an object whose "basket" holds "identifier" set to Android and a
     * "products" array. Each product carries its SKU id and quantity as strings; SKU 123 with
     * quantity 2 becomes {"id":"123","quantity":"2"}. On JSONException the stack trace is printed
     * and null is returned.
     */
    private String getCartToJson() {
        String result = null;
        try {
            JSONObject basket = new JSONObject();
            JSONArray productsArray = new JSONArray();
            for (CartProduct myProduct : mProducts) {
                JSONObject product = new JSONObject();
                product.accumulate("id", String.valueOf(myProduct.getSkuId()));
                product.accumulate("quantity", String.valueOf(myProduct.getQuantity()));
                productsArray.put(product);
            }
            basket.accumulate("identifier", "Android");
            basket.accumulate("products", productsArray);

            JSONObject cart = new JSONObject();
            cart.accumulate("basket", basket);

            result = cart.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
