/*
 * Fetches a single tip by id as an Observable of the raw ServiceResponse, without unwrapping it or
 * checking success. Each subscription calls the service synchronously with the tip cache time,
 * emits the response, completes, and then reports the elapsed milliseconds under "tip".
 */
package com.torrodex.decathlonservices.request.osmose.impl.tips;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class TipRequest extends AbsRequest<ServiceResponse<TipItem>> {

    /**
     * Request parameters
     */
    private Long mTipId;
    public TipRequest(Long tipId, boolean forceNetwork) {
        super(forceNetwork);

        mTipId = tipId;
    }

    @Override
    public Observable<ServiceResponse<TipItem>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<TipItem>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<TipItem>> subscriber) {
                // The duration is measured around the service call only and reported after
                // onCompleted, so a call that throws skips the report.
                Date start = new Date();
                subscriber.onNext(mService.getTip(mTipId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_TIP)));
                subscriber.onCompleted();

                TipRequest.this.notifyListener("tip", (new Date().getTime() - start.getTime()));
            }
        });
    }
}
