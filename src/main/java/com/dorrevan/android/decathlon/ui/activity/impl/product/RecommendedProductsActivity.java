/*
 * Shows the products recommended for one product id in a two-column grid. newIntent stores the id
 * under the extra key that Dart.inject reads into mId. Each onResume then requests recommendations
 * for that id and the configured environment on an IO thread. On the main thread, it passes the
 * products of the first group in the response to setupRecyclerView. Subscriptions go into
 * mSubscriptions, held by the parent activity, and errors are only logged.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.product;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductGroup;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.request.osmose.impl.similars.RecommandationsRequest;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity;
import com.dorrevan.android.decathlon.ui.adapter.product.RecommendedProductsAdapter;
import com.dorrevan.android.decathlon.ui.widget.ItemOffsetDecoration;
import com.dorrevan.android.decathlon.utils.LogUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Displays the products recommended for a product in a two-column grid.
 */
public class RecommendedProductsActivity extends AbsToolbarActivity {

    /**
     * Replaced by a new adapter each time a response is delivered.
     */
    private RecommendedProductsAdapter mAdapter;

    @Bind(R.id.activity_recommended_products_recycler_view)
    RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Filled by Dart.inject in onResume from the extra written in newIntent; it stays 0 until
     * then.
     */
    @InjectExtra("bundle_argument_product_detail_id")
    long mId;

    private boolean mHasItemDecoration;

    public static Intent newIntent(Context context, long productId) {
        Intent intent = new Intent(context, RecommendedProductsActivity.class);
        intent.putExtra("bundle_argument_product_detail_id", productId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recommended_products;
    }

    @Override
    protected void setupData() {
        super.setupData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.myproducts_action_recommended_products);

        // Injection must happen before the request below is built, since the request reads mId;
        // otherwise the id sent would be 0.
        Dart.inject(this);

        // subscribeOn moves the network call to an IO thread, and observeOn delivers the result on
        // the main thread, which setupRecyclerView needs because it touches views.
        mSubscriptions.add(new RecommandationsRequest(ConfigQuery.findEnvId(mRealm), mId).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ProductList>() {
                            @Override
                            public void call(ProductList productList) {
                                // Any missing level in the chain leaves the grid untouched. For
                                // example, a response with an empty group list, or whose first
                                // group has no products, shows nothing.
                                if (productList != null && productList.data != null && productList.data.getProducts() != null) {
                                    if(!productList.data.getProducts().isEmpty() && productList.data.getProducts().get(0) != null
                                            && productList.data.getProducts().get(0).getProducts() != null){
                                        // Only the first group's products are shown; any later
                                        // groups in the response are ignored.
                                        setupRecyclerView(productList.data.getProducts().get(0).getProducts());
                                    }

                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Failures are logged, and the screen keeps whatever it showed
                                // before.
                                LogUtils.e(RecommendedProductsActivity.class.getSimpleName(), throwable.getMessage(), throwable);
                            }
                        }));
    }

    private void setupRecyclerView(List<Product> productGroups) {

        // Two spans give the two-column grid; each call builds a fresh manager and adapter that
        // replace the previous ones.
        mGridLayoutManager = new GridLayoutManager(this, 2);

        // The media base URL from configuration is passed to the adapter alongside the products.
        String imageBaseUrl = ConfigQuery.findMediaUrl(mRealm);

        mAdapter = new RecommendedProductsAdapter(this, productGroups, imageBaseUrl);

        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // onResume runs again on every return, so the decoration is only added once
        if (!mHasItemDecoration) {
            mHasItemDecoration = true;
            // The spacing comes from the margin_4 dimension resource.
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.margin_4);
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }
}
