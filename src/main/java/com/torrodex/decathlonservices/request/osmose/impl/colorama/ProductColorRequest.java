/*
 * Fetches the colours of one product model in one environment and emits them as an RxJava 1
 * Observable. Each subscription calls the service synchronously with the product-colours cache
 * time, emits the Colors result, completes, and then reports the elapsed milliseconds under
 * "product_colors". No success check is applied, so subscribers receive the result as returned.
 */
package com.torrodex.decathlonservices.request.osmose.impl.colorama;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.colors.Colors;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class ProductColorRequest extends AbsRequest<Colors> {

    protected final long mEnvironmentId;
    protected final long mModelId;

    public ProductColorRequest(long environmentId, long modelId) {
        this(environmentId, modelId, false);
    }

    public ProductColorRequest(long environmentId, long modelId, boolean forceNetwork) {
        super(forceNetwork);
        mEnvironmentId = environmentId;
        mModelId = modelId;
    }

    @Override
    public Observable<Colors> asObservable() {
        return Observable.create(new Observable.OnSubscribe<Colors>() {
            @Override
            public void call(Subscriber<? super Colors> subscriber) {
                Date startDate = new Date();

                Colors colors = mService.colors(mEnvironmentId, mModelId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_PRODUCT_COLORS));

                subscriber.onNext(colors);
                subscriber.onCompleted();

                notifyListener("product_colors", new Date().getTime() - startDate.getTime());
            }
        });
    }
}
