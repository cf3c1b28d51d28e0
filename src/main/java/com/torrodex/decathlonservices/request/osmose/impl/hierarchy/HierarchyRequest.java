/*
 * Builds a one-shot Observable that fetches the hierarchy for one product within one environment
 * from the inherited service. It emits the result, completes, and reports the elapsed milliseconds
 * under the label "hierarchy". Both ids are final and set at construction, so a request object
 * always targets the same product.
 */
package com.torrodex.decathlonservices.request.osmose.impl.hierarchy;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.hierarchy.Hierarchy;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class HierarchyRequest extends AbsRequest<Hierarchy> {

    /*
    | ----------------------------------------------------------------------------
    | Instance vars
    | ----------------------------------------------------------------------------
     */

    protected final long mEnvironmentId;
    protected final long mProductId;

    @Override
    public Observable<Hierarchy> asObservable() {
        return Observable.create(new Observable.OnSubscribe<Hierarchy>() {
            @Override
            public void call(Subscriber<? super Hierarchy> subscriber) {
                final Date date = new Date();
                // The cache lifetime comes from the shared LibConfig hierarchy setting rather than
                // from a value local to this request.
                subscriber.onNext(mService.hierarchy(mEnvironmentId, mProductId, getCacheControlHeaderValue(
                        LibConfig.Network.CACHE_TIME_HIERARCHY)));
                subscriber.onCompleted();
                // The timing covers the service call plus the subscriber's synchronous onNext and
                // onCompleted handling.
                notifyListener("hierarchy", new Date().getTime() - date.getTime());
            }
        });
    }

    /*
    | ----------------------------------------------------------------------------
    | Public methods
    | ----------------------------------------------------------------------------
     */

    public HierarchyRequest(long envId, long productId, boolean bypassCache) {
        super(bypassCache);
        this.mEnvironmentId = envId;
        this.mProductId = productId;
    }

    /**
     * This convenience form leaves bypassCache false.
     */
    public HierarchyRequest(long envId, long productId) {
        this(envId, productId, false);
    }
}
