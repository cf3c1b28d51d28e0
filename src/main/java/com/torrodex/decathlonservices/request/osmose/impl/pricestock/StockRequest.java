/*
 * Asks for the stock of one product across several stores at once and returns a ServiceResponse
 * wrapping a StockMap. The constructor flattens the store list into one comma-separated string. On
 * subscription, asObservable sends that string with the product id and the current time, using
 * LibConfig.Network.CACHE_TIME_CATALOG_STOCK for caching, then reports the call duration as
 * "stock".
 */
package com.torrodex.decathlonservices.request.osmose.impl.pricestock;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockMap;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class StockRequest extends AbsRequest<ServiceResponse<StockMap>> {


    protected String mStoresId;
    protected long mProductId;


    public Observable<ServiceResponse<StockMap>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<StockMap>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<StockMap>> subscriber) {
                Date start = new Date();
                subscriber.onNext(mService.stock(mStoresId, mProductId, new Date().getTime(), getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_CATALOG_STOCK)));
                subscriber.onCompleted();
                notifyListener("stock", new Date().getTime() - start.getTime());
            }
        });
    }


    public StockRequest(List<String> storeId, long productId) {
        this(storeId, productId, false);
    }

    public StockRequest(List<String> storesId, long productId, boolean forceNetwork) {
        super(forceNetwork);
        StringBuilder builder = new StringBuilder();
        for (String storeID : storesId) {
            builder.append(storeID).append(",");
        }
        // Dropping the last character strips the trailing comma: ["12", "34"] builds "12,34," and
        // keeps "12,34". An empty list leaves length 0, and substring(0, -1) throws, so at least
        // one store id is required.
        mStoresId = builder.toString().substring(0, builder.length() - 1);
        mProductId = productId;
    }

}
