/*
 * Builds a one-shot Observable that passes a set of account token values to the inherited
 * service's myDktInfoRefresh call. It emits the returned MyDktInfo, completes, and reports elapsed
 * milliseconds under "mydktInfoRefresh". The state is not a constructor parameter: the constructor
 * fixes it to MYDKT_STATE_VALUE.
 */
package com.torrodex.decathlonservices.request.osmose.impl.mydktinfo;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class MyDktInfoRequest extends AbsRequest<MyDktInfo> {

    /*
    | ----------------------------------------------------------------------------
    | Static data members
    | ----------------------------------------------------------------------------
     */
    public static final String MYDKT_STATE_VALUE = "0";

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
    protected int mType;

    @Override
    public Observable<MyDktInfo> asObservable() {
        return Observable.create(new Observable.OnSubscribe<MyDktInfo>() {
            @Override
            public void call(Subscriber<? super MyDktInfo> subscriber) {
                final Date date = new Date();
                // The service takes token, state, country, refresh token, expiry and type, in that
                // order. The constructor takes token, refresh token, expiry, country and type, so
                // keep both orders in mind when adding parameters. The cache lifetime comes from
                // LibConfig's MyDkt info refresh setting.
                subscriber.onNext(
                        mService.myDktInfoRefresh(mToken, mState, mCountry, mRefreshToken, mExpireIn, mType, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_MY_DKT_INFO_REFRESH))
                );
                subscriber.onCompleted();
                notifyListener("mydktInfoRefresh", new Date().getTime() - date.getTime());
            }
        });
    }

    public MyDktInfoRequest(String token, String refreshToken, long expireIn, String country, int type, boolean bypassCache) {
        super(bypassCache);
        this.mToken = token;
        this.mState = MYDKT_STATE_VALUE;
        this.mCountry = country;
        this.mRefreshToken = refreshToken;
        this.mExpireIn = expireIn;
        this.mType = type;
    }

    /**
     * Delegates with bypassCache false.
     */
    public MyDktInfoRequest(String token, String refreshToken, long expireIn, String country, int type) {
        this(token, refreshToken, expireIn, country, type, false);
    }
}
