/*
 * Requests opening schedules for several stores at once in a given time zone and emits the service
 * response unchanged. On each subscription the store ids are joined into one comma-separated
 * parameter, the call result is emitted and completed, and the duration is reported under
 * "store_schedules". No success check or unwrapping is applied here.
 */
package com.torrodex.decathlonservices.request.osmose.impl.stores;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;
import rx.Subscriber;

public class StoresSchedulesRequest extends AbsRequest<StoresSchedulesData> {

    /**
     * Request parameters
     */
    private List<Integer> mStoresId;
    private String mTimeZone;

    /**
     * Falls back to the default time zone id, read once when the request is built.
     */
    public StoresSchedulesRequest(List<Integer> storesId, boolean forceNetwork) {
        this(storesId, TimeZone.getDefault().getID(), forceNetwork);
    }

    public StoresSchedulesRequest(List<Integer> storesId, String timeZoneId, boolean forceNetwork) {
        super(forceNetwork);
        mStoresId = storesId;
        mTimeZone = timeZoneId;
    }

    @Override
    public Observable<StoresSchedulesData> asObservable() {
        return Observable.create(new Observable.OnSubscribe<StoresSchedulesData>() {
            @Override
            public void call(Subscriber<? super StoresSchedulesData> subscriber) {
                Date start = new Date();

                // Comma-separated store ids, trailing comma removed below
                StringBuilder sb = new StringBuilder();
                for(Integer id : mStoresId) {
                    sb.append(id).append(",");
                }

                // Example: ids [12, 34] build "12,34," and the substring drops the last character
                // to give "12,34". The list must hold at least one id, since an empty builder
                // gives substring(0, -1), which throws.
                subscriber.onNext(mService.storeSchedules(sb.toString().substring(0, sb.toString().length() - 1), mTimeZone, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_STORE_SCHEDULES)));
                subscriber.onCompleted();

                StoresSchedulesRequest.this.notifyListener("store_schedules", (new Date().getTime() - start.getTime()));
            }
        });
    }

}
