/*
 * Fetches the list of sports for one environment and exposes it as an Observable. The constructors
 * store the environment id, with forceNetwork defaulting to false. Each subscription calls
 * mService.getSports with the CACHE_TIME_SPORTS cache-control value, emits the single response,
 * completes, and reports the elapsed milliseconds under "getSports".
 */
package com.torrodex.decathlonservices.request.osmose.impl.sports;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.sports.Sport;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SportsRequest extends AbsRequest<ServiceResponse<List<Sport>>> {

    protected long mEnvironmentId;

    @Override
    public Observable<ServiceResponse<List<Sport>>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<Sport>>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<List<Sport>>> subscriber) {
                // Timing includes downstream emission work, because notifyListener is called only
                // after onCompleted returns.
                Date start = new Date();

                subscriber.onNext(mService.getSports(mEnvironmentId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_SPORTS)));

                subscriber.onCompleted();

                notifyListener("getSports", new Date().getTime() - start.getTime());
            }
        });
    }

    public SportsRequest(long environmentId) {
        // Delegates with forceNetwork set to false.
        this(environmentId, false);
    }

    public SportsRequest(long environmentId, boolean forceNetwork) {
        super(forceNetwork);

        mEnvironmentId = environmentId;
    }
}
