/*
 * Fetches the information of one store in a given language as an RxJava Observable. On
 * subscription the service call runs synchronously, its response envelope is emitted and
 * completed, and the elapsed time is reported under "storeInfos". The flatMap step then turns an
 * unsuccessful envelope into a DecathlonException error and a successful one into its data
 * payload.
 */
package com.torrodex.decathlonservices.request.osmose.impl.stores;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreInfos;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.error.DecathlonException;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class StoreInfosRequest extends AbsRequest<StoreInfo> {

    /**
     * Params
     */
    protected final long mStoreId;
    protected final String mLanguage;

    @Override
    public Observable<StoreInfo> asObservable() {
        return Observable.create(new Observable.OnSubscribe<StoreInfos>() {
            @Override
            public void call(Subscriber<? super StoreInfos> subscriber) {
                // The start time is taken just before the service call, so the reported duration
                // covers only that call; if the call throws, the lines after it never run and no
                // report is made.
                Date start = new Date();

                subscriber.onNext(mService.storeInfos(mStoreId, mLanguage, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_STORE_INFOS)));
                subscriber.onCompleted();

                StoreInfosRequest.this.notifyListener("storeInfos", (new Date().getTime() - start.getTime()));
            }
        })
        .flatMap(new Func1<StoreInfos, Observable<StoreInfo>>() {
            @Override
            public Observable<StoreInfo> call(StoreInfos storeInfos) {
                // Example: success false emits an error carrying the envelope's errors and no
                // StoreInfo, while success true emits exactly one StoreInfo taken from data.
                return !storeInfos.success ? Observable.error(new DecathlonException(storeInfos.errors)) : Observable.just(storeInfos.data);
            }
        });
    }

    /**
     * Defaults forceNetwork to false.
     */
    public StoreInfosRequest(long storeId, String language) {
        this(storeId, language, false);
    }

    public StoreInfosRequest(long storeId, String language, boolean forceNetwork) {
        super(forceNetwork);

        mStoreId = storeId;
        mLanguage = language;
    }
}
