/*
 * Fetches the stores changed since a given timestamp as an RxJava Observable of the unwrapped
 * StoreData. Subscribing formats the stored millisecond value through DateTimeUtils and calls the
 * service with a cache-control value built from the store-list cache time. It then emits the
 * envelope, completes, and reports the elapsed time under "stores". The flatMap step converts a
 * failed envelope into a DecathlonException error and a successful one into its data.
 */
package com.torrodex.decathlonservices.request.osmose.impl.stores;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.Stores;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.torrodex.decathlonservices.utils.DateTimeUtils;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoresRequest extends AbsRequest<StoreData> {

    /**
     * Params
     */
    protected final long mMilliseconds;

    @Override
    public Observable<StoreData> asObservable() {
        return Observable.create(new Observable.OnSubscribe<Stores>() {
            @Override
            public void call(Subscriber<? super Stores> subscriber) {
                Date start = new Date();

                // Formatting happens on each subscription rather than in the constructor, so every
                // subscribe re-derives the string from the same stored milliseconds.
                String sinceUpdate = DateTimeUtils.stringFromTimestamp(mMilliseconds);
                subscriber.onNext(mService.stores(sinceUpdate, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_STORE_LIST)));
                subscriber.onCompleted();

                StoresRequest.this.notifyListener("stores", (new Date().getTime() - start.getTime()));
            }
        })
        .flatMap(new Func1<Stores, Observable<StoreData>>() {
            @Override
            public Observable<StoreData> call(Stores response) {
                return !response.success ? Observable.error(new DecathlonException(response.errors)) : Observable.just(response.data);
            }
        });
    }

    /**
     * Uses 1L as the since-update timestamp, and forceNetwork false through the chained
     * constructor.
     */
    public StoresRequest() {
        this(1L);
    }

    public StoresRequest(long milliseconds) {
        this(milliseconds, false);
    }

    public StoresRequest(long milliseconds, boolean forceNetwork) {
        super(forceNetwork);

        mMilliseconds = milliseconds;
    }
}
