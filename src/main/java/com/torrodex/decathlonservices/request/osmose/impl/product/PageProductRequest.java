/*
 * Loads a product page for an environment and product id and emits a PageProduct from a lazy
 * Observable. The constructors record the ids and the forceNetwork choice. Each subscription
 * performs one getPageProduct call with the catalog-product cache time, then completes and reports
 * its duration.
 */
package com.torrodex.decathlonservices.request.osmose.impl.product;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

/**
 * Request to load a product's page from environment and skuid
 */
public class PageProductRequest extends AbsRequest<PageProduct> {
    private long mEnvironmentId;
    private long mProductId;


    public PageProductRequest(long environmentid, long productId) {
        this(environmentid, productId, false);
    }

    public PageProductRequest(long environmentid, long productId, boolean forceNetwork) {
        super(forceNetwork);
        mEnvironmentId = environmentid;
        mProductId = productId;
    }


    public Observable<PageProduct> asObservable() {
        return rx.Observable.create(new rx.Observable.OnSubscribe<PageProduct>() {
            @Override
            public void call(Subscriber<? super PageProduct> subscriber) {
                // Timing starts before the service call and ends after onCompleted. The reported
                // duration therefore also includes any synchronous work the subscriber does inside
                // onNext and onCompleted.
                Date startDate = new Date();
                subscriber.onNext(mService.getPageProduct(mEnvironmentId, mProductId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CATALOG_PRODUCT)));
                subscriber.onCompleted();
                notifyListener("getPageProduct", new Date().getTime() - startDate.getTime());

            }
        });
    }

}
