/*
 * Builds a one-shot Observable that calls the inherited service's myDktPurchases with the caller's
 * token values plus a start and a count. It emits the MyDktInfo returned, completes, and reports
 * elapsed milliseconds under "myDktPurchases".
 */
package com.torrodex.decathlonservices.request.osmose.impl.mydktinfo;

import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class MyDktPurchasesRequest extends AbsRequest<MyDktInfo> {

    /*
    | ----------------------------------------------------------------------------
    | Member data members
    | ----------------------------------------------------------------------------
     */
    protected String mToken;
    protected String mState;
    protected String mCountry;
    protected String mRefreshToken;
    protected long mExpireIn;
    protected Integer mStart;
    protected Integer mCount;

    @Override
    public Observable<MyDktInfo> asObservable() {
        return Observable.create(new Observable.OnSubscribe<MyDktInfo>() {
            @Override
            public void call(Subscriber<? super MyDktInfo> subscriber) {
                final Date date = new Date();
                // Arguments follow the service's order: token, state, country, refresh token,
                // expiry, start, count. Start and count are boxed Integers passed through
                // unchanged, so a null reaches the service as null. The cache header uses 20
                // minutes, which is 1200 seconds.
                subscriber.onNext(
                        mService.myDktPurchases(mToken, mState, mCountry, mRefreshToken, mExpireIn, mStart, mCount, getCacheControlHeaderValue((int) TimeUnit.MINUTES.toSeconds(20)))
                );
                subscriber.onCompleted();
                notifyListener("myDktPurchases", new Date().getTime() - date.getTime());
            }
        });
    }

    public MyDktPurchasesRequest(String token, String refreshToken, long expireIn, String country, Integer start, Integer count, boolean bypassCache) {
        super(bypassCache);
        this.mToken = token;
        // The state is fixed to the literal "4" for this request rather than taken from the
        // caller.
        this.mState = "4";
        this.mCountry = country;
        this.mRefreshToken = refreshToken;
        this.mExpireIn = expireIn;
        this.mStart = start;
        this.mCount = count;
    }

    /**
     * Delegates with bypassCache false.
     */
    public MyDktPurchasesRequest(String token, String refreshToken, long expireIn, String country, Integer start, Integer count) {
        this(token, refreshToken, expireIn, country, start, count, false);
    }
}
