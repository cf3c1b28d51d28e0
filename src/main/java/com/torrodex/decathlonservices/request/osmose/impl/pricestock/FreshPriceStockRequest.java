/*
 * Fetches a PageProduct for one store and product through the shared service, inside a lazy
 * Observable. The constructors only store the ids, and each subscription makes one service call,
 * emits the result, completes and reports the elapsed time.
 */
package com.torrodex.decathlonservices.request.osmose.impl.pricestock;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class FreshPriceStockRequest extends AbsRequest<PageProduct> {


    protected String mStoreId;
    protected long mProductId;
    protected long mDate;


    public Observable<PageProduct> asObservable() {
        return Observable.create(new Observable.OnSubscribe<PageProduct>() {
            @Override
            public void call(Subscriber<? super PageProduct> subscriber) {
                // The same instant serves as the timestamp argument to freshPriceStock and as the
                // start of the timing, so a call starting at 1000 ms and returning at 1350 ms
                // reports 350.
                Date start = new Date();
                subscriber.onNext(mService.freshPriceStock(mStoreId, mProductId, start.getTime(), getCacheControlHeaderValue(1200)));
                subscriber.onCompleted();
                notifyListener("freshPriceStock", new Date().getTime() - start.getTime());
            }
        });
    }


    public FreshPriceStockRequest(String storeId, long productId) {
        this(storeId, productId, false);
    }

    public FreshPriceStockRequest(String storeId, long productId, boolean forceNetwork) {
        super(forceNetwork);
        mStoreId = storeId;
        mProductId = productId;
    }

}
