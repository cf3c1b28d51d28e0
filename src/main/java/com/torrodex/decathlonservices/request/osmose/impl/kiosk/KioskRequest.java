/*
 * Builds a one-shot Observable that loads kiosk data for a store from the inherited service. It
 * chooses between two service calls based on the date string given at construction. The result is
 * emitted once, followed by completion and a timing report under the label "getDbUpdate".
 */
package com.torrodex.decathlonservices.request.osmose.impl.kiosk;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.kiosk.Kiosk;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class KioskRequest extends AbsRequest<Kiosk> {

    /*
    | ----------------------------------------------------------------------------
    | Static vars
    | ----------------------------------------------------------------------------
     */

    public static final String DATE_DEFAULT = "";

    /*
    | ----------------------------------------------------------------------------
    | Instance vars
    | ----------------------------------------------------------------------------
     */

    protected long mStoreId;
    protected String mDate;

    @Override
    public Observable<Kiosk> asObservable() {
        return Observable.create(new Observable.OnSubscribe<Kiosk>() {
            @Override
            public void call(Subscriber<? super Kiosk> subscriber) {
                final Date date = new Date();
                // An empty date (DATE_DEFAULT) selects initKiosk with the LibConfig database cache
                // time. Any other string is passed to initKioskWithDate with the no-argument cache
                // header. A null date throws NullPointerException here on subscription, before any
                // service call is made, so no value, completion or timing report follows.
                if(mDate.equals(DATE_DEFAULT)){
                    subscriber.onNext(
                            mService.initKiosk(mStoreId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_GET_DB))
                    );
                }else {
                    subscriber.onNext(
                            mService.initKioskWithDate(mStoreId, mDate, getCacheControlHeaderValue())
                    );
                }
                subscriber.onCompleted();
                notifyListener("getDbUpdate", new Date().getTime() - date.getTime());
            }
        });
    }

    /*
    | ----------------------------------------------------------------------------
    | Public methods
    | ----------------------------------------------------------------------------
     */

    public KioskRequest(long storeId, String date, boolean bypassCache) {
        super(bypassCache);
        this.mStoreId = storeId;
        this.mDate = date;
    }

    /**
     * Delegates with bypassCache set to false.
     */
    public KioskRequest(long storeId, String date) {
        this(storeId, date, false);
    }
}
