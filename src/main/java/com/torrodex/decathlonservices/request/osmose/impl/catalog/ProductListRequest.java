/*
 * Fetches the products of one category in one environment, optionally in a chosen order, as an
 * RxJava 1 Observable. The constructor chain settles the sort to an enum name string, defaulting
 * to PRICE. At subscription that string picks between two service calls: the plain list for PRICE
 * and the ordered list for any other sort. The result is emitted and completed, and timing is
 * reported under "productList". A flatMap stage turns a response without success into a
 * DecathlonException error.
 */
package com.torrodex.decathlonservices.request.osmose.impl.catalog;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.ProductListSortType;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ProductListRequest extends AbsRequest<ProductList> {

    protected final long mEnvironmentId;
    protected final long mCategoryId;
    /**
     * Holds the enum name of the sort. It is never null after construction and is compared as a
     * string in asObservable.
     */
    protected final String mSort;

    public ProductListRequest(long environmentId, long categoryId) {
        this(environmentId, categoryId, false);
    }

    public ProductListRequest(long environmentId, long categoryId, boolean forceNetwork) {
        this(environmentId, categoryId, ProductListSortType.PRICE, forceNetwork);
    }

    public ProductListRequest(long environmentId, long categoryId, ProductListSortType sort, boolean forceNetwork) {
        super(forceNetwork);
        mEnvironmentId = environmentId;
        mCategoryId = categoryId;

        // A null sort falls back to PRICE, so PRICE is both the chain's explicit default and the
        // null default.
        if (sort != null) {
            mSort = sort.name();
        } else {
            mSort = ProductListSortType.PRICE.name();
        }
    }

    @Override
    public Observable<ProductList> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ProductList>() {
            @Override
            public void call(Subscriber<? super ProductList> subscriber) {
                Date startDate = new Date();

                ProductList productList;

                // PRICE is served by the call that takes no sort argument. Any other sort name is
                // passed as mSort to productListOrder. Both calls use the same cache time.
                if (ProductListSortType.PRICE.name().equals(mSort)) {
                    productList = mService.productList(mEnvironmentId, mCategoryId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CATALOG_PRODUCT_LIST));
                } else {
                    productList = mService.productListOrder(mEnvironmentId, mCategoryId, mSort, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CATALOG_PRODUCT_LIST));
                }

                subscriber.onNext(productList);
                subscriber.onCompleted();

                notifyListener("productList", new Date().getTime() - startDate.getTime());
            }
        }).flatMap(new Func1<ProductList, Observable<ProductList>>() {
            @Override
            public Observable<ProductList> call(ProductList productList) {
                // A failed response becomes onError with the response's errors instead of a value.
                if (productList.success) {
                    return Observable.just(productList);
                } else {
                    return Observable.error(new DecathlonException(productList.errors));
                }
            }
        });
    }
}
