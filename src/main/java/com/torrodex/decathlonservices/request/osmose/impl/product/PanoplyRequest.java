/*
 * Fetches the discount panoplies linked to a product in an environment, as a ServiceResponse
 * holding a list of Panoply. Construction only records the ids and forceNetwork. Each subscription
 * calls getDiscountPanoply with the CACHE_TIME_PANOPLY cache time, emits the single response,
 * completes and reports the elapsed time.
 */
package com.torrodex.decathlonservices.request.osmose.impl.product;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.panoply.Panoply;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PanoplyRequest extends AbsRequest<ServiceResponse<List<Panoply>>> {

    private long mProductId;
    private long mEnvironmentId;


    public PanoplyRequest(long environmentId, long productId) {
        this(environmentId, productId, false);
    }


    public PanoplyRequest(long environmentId, long productId, boolean forceNetwork) {
        super(forceNetwork);
        mEnvironmentId = environmentId;
        mProductId = productId;
    }


    public Observable<ServiceResponse<List<Panoply>>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<Panoply>>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<List<Panoply>>> subscriber) {

                Date startDate = new Date();
                // There is exactly one emission per subscription, so subscribing twice makes two
                // service calls and sends two listener notifications.
                subscriber.onNext(mService.getDiscountPanoply(mEnvironmentId, mProductId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_PANOPLY)));
                subscriber.onCompleted();
                notifyListener("getDiscountPanoply", new Date().getTime() - startDate.getTime());


            }
        });
    }


}
