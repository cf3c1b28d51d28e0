/*
 * Looks up the association for one EAN string and emits the service's wrapped response as an
 * RxJava 1 Observable. No outcome check is made, so whatever the service returns is passed
 * through, and callers must inspect the ServiceResponse themselves. Elapsed time is reported under
 * "eanAssociation" after completion.
 */
package com.torrodex.decathlonservices.request.osmose.impl.catalog;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.EanAssociation;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class EanAssociationRequest extends AbsRequest<ServiceResponse<EanAssociation>> {

    private String mEanAssociation;

    public EanAssociationRequest(final String eanAssociation, final boolean forceNetwork) {
        super(forceNetwork);
        this.mEanAssociation = eanAssociation;
    }

    @Override
    public Observable<ServiceResponse<EanAssociation>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<EanAssociation>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<EanAssociation>> subscriber) {
                Date startDate = new Date();

                ServiceResponse<EanAssociation> eanAssociation = mService.getEanAssociation(mEanAssociation, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_EAN));
                subscriber.onNext(eanAssociation);
                subscriber.onCompleted();

                // Measured from before the service call, so the figure covers the blocking call
                // and the synchronous onNext delivery on this thread.
                notifyListener("eanAssociation", new Date().getTime() - startDate.getTime());
            }
        });
    }
}
