/*
 * Fetches price and stock of one product in one store as a PageProduct. The constructors store the
 * ids, with forceNetwork defaulting to false, and each subscription to asObservable makes a fresh
 * service call.
 */
package com.torrodex.decathlonservices.request.osmose.impl.pricestock;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class PriceStockRequest extends AbsRequest<PageProduct> {


    protected String mStoreId;
    protected long mProductId;


    public Observable<PageProduct> asObservable() {
        return Observable.create(new Observable.OnSubscribe<PageProduct>() {
            @Override
            public void call(Subscriber<? super PageProduct> subscriber) {
                Date start = new Date();
                // The timestamp argument comes from a second Date taken just after start, so it
                // can be a few milliseconds later than the timing origin. If the service call
                // throws, neither onCompleted nor notifyListener runs.
                subscriber.onNext(mService.priceStock(mStoreId, mProductId, new Date().getTime(), getCacheControlHeaderValue(1200)));
                subscriber.onCompleted();
                notifyListener("priceStock",new Date().getTime()-start.getTime());
            }
        });
    }


    public PriceStockRequest(String storeId, long productId) {
        this(storeId, productId, false);
    }

    public PriceStockRequest(String storeId, long productId, boolean forceNetwork) {
        super(forceNetwork);
        mStoreId = storeId;
        mProductId = productId;
    }

}
