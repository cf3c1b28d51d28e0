/*
 * Requests internet stock for several products in one service call. The constructor joins the
 * product ids into one dash-separated string, and asObservable sends it with the environment id on
 * subscription, emits the PageProduct, completes and reports the elapsed milliseconds under
 * "internetStock".
 */
package com.torrodex.decathlonservices.request.osmose.impl.pricestock;

import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class InternetStockRequest extends AbsRequest<PageProduct> {


    protected long mEnvironmentId;
    protected String mProductId;


    public Observable<PageProduct> asObservable() {
        return Observable.create(new Observable.OnSubscribe<PageProduct>() {
            @Override
            public void call(Subscriber<? super PageProduct> subscriber) {
                Date start = new Date();
                subscriber.onNext(mService.internetStock(mEnvironmentId, mProductId, getCacheControlHeaderValue(1200)));
                subscriber.onCompleted();
                notifyListener("internetStock", new Date().getTime() - start.getTime());
            }
        });
    }


    public InternetStockRequest(long environmentId, List<Long> idsproduct) {
        this(environmentId, idsproduct, false);
    }

    public InternetStockRequest(long environmentId, List<Long> idsproduct, boolean forceNetwork) {
        super(forceNetwork);
        mEnvironmentId = environmentId;
        StringBuilder res = new StringBuilder();
        for (Long id : idsproduct) {
            res.append(id).append("-");
        }
        // Dropping the last character removes the trailing dash: [5, 7] builds "5-7-" and keeps
        // "5-7". The list must hold at least one id, because an empty builder gives substring(0,
        // -1), which throws StringIndexOutOfBoundsException.
        mProductId = res.toString().substring(0, res.length() - 1);
    }

}
