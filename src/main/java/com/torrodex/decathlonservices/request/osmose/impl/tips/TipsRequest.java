/*
 * Fetches the tips for an environment in a time zone as an Observable of the raw ServiceResponse
 * holding the tip list. The constructors only store the parameters. Each subscription calls the
 * service with the tips cache time, emits, completes and reports the elapsed time under "tips".
 * The response envelope reaches subscribers unchecked.
 */
package com.torrodex.decathlonservices.request.osmose.impl.tips;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;
import rx.Subscriber;

public class TipsRequest extends AbsRequest<ServiceResponse<List<TipItem>>> {

    /**
     * Request parameters
     */
    private Long mEnvironmentId;
    private String mTimeZone;

    /**
     * Captures the default time zone id at construction, so a later change to the default does not
     * affect this request.
     */
    public TipsRequest(Long environmentId, boolean forceNetwork) {
        this(environmentId, TimeZone.getDefault().getID(), forceNetwork);
    }

    public TipsRequest(Long environmentId, String timeZoneId, boolean forceNetwork) {
        super(forceNetwork);

        mEnvironmentId = environmentId;
        mTimeZone = timeZoneId;
    }

    @Override
    public Observable<ServiceResponse<List<TipItem>>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<TipItem>>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<List<TipItem>>> subscriber) {
                Date start = new Date();
                subscriber.onNext(mService.tipsByEnvironment(mEnvironmentId, mTimeZone, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_TIPS)));
                subscriber.onCompleted();

                TipsRequest.this.notifyListener("tips", (new Date().getTime() - start.getTime()));
            }
        });
    }
}
