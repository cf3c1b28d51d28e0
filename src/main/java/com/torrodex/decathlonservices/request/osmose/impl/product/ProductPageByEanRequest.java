/*
 * Looks up the product matching an EAN barcode in an environment and emits a ServiceResponse
 * wrapping a Product. The single constructor requires forceNetwork to be given explicitly. Each
 * subscription calls getProductPageByEan with the CACHE_TIME_PRODUCT_PAGE_BY_EAN cache time,
 * completes and reports the elapsed milliseconds.
 */
package com.torrodex.decathlonservices.request.osmose.impl.product;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

/**
 * Return response for a request to find product who has correspond to this EAN.
 */
public class ProductPageByEanRequest extends AbsRequest<ServiceResponse<Product>> {
    private long mEnvironmentId;
    private String mEan;


    public ProductPageByEanRequest(Long environmentId, String ean, boolean forceNetwork) {
        super(forceNetwork);
        // The Long argument is unboxed into a primitive long field here, so passing null throws
        // NullPointerException during construction, before any request is built.
        this.mEnvironmentId = environmentId;
        this.mEan = ean;
    }

    public Observable<ServiceResponse<Product>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<Product>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<Product>> subscriber) {
                Date startDate = new Date();
                subscriber.onNext(mService.getProductPageByEan(mEnvironmentId, mEan, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_PRODUCT_PAGE_BY_EAN)));
                subscriber.onCompleted();
                notifyListener("getProductPageByEan", new Date().getTime() - startDate.getTime());
            }
        });
    }

}
