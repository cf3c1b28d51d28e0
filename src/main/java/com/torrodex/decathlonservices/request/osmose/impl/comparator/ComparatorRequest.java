/*
 * Fetches comparison data for several products in one environment as an RxJava 1 Observable. The
 * constructor flattens the product ids into one comma-separated string. Each subscription sends
 * that string with the environment id and the comparator cache time. The result is emitted without
 * a success check, and timing is then reported under "comparator".
 */
package com.torrodex.decathlonservices.request.osmose.impl.comparator;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.comparator.Comparator;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ComparatorRequest extends AbsRequest<Comparator> {

    /**
     * These fields are protected and not final, so a subclass can reassign them before a later
     * subscription reads them.
     */
    protected long mEnvironementId;
    protected String mProductIds;

    public ComparatorRequest(long environementId, List<Long> productIds) {
        this(environementId, productIds, false);
    }

    public ComparatorRequest(long environementId, List<Long> productIds, boolean forceNetwork) {
        super(forceNetwork);
        this.mEnvironementId = environementId;

        StringBuilder ids = new StringBuilder();

        for(Long id : productIds) {
            ids.append(id).append(",");
        }

        // For ids [12, 34] the builder holds "12,34,", and the substring cuts the last comma to
        // give "12,34". An empty list would give an end index of -1 and throw, so at least one id
        // is required.
        mProductIds = ids.toString().substring(0, ids.length() - 1);
    }

    @Override
    public Observable<Comparator> asObservable() {
        return Observable.create(new Observable.OnSubscribe<Comparator>() {
            @Override
            public void call(Subscriber<? super Comparator> subscriber) {
                Date startDate = new Date();

                Comparator comparator =  mService.comparator(mEnvironementId, mProductIds, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_COMPARATOR));

                subscriber.onNext(comparator);
                subscriber.onCompleted();

                notifyListener("comparator", new Date().getTime() - startDate.getTime());
            }
        });
    }
}
