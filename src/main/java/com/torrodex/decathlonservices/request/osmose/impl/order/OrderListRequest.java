/*
 * Builds a one-shot Observable that fetches the order list for one environment using the caller's
 * token, refresh token and expiry. It emits the ServiceResponse wrapping the list, completes, and
 * reports elapsed milliseconds under "orderList". The state is not a parameter: the constructor
 * fixes it to "0".
 */
package com.torrodex.decathlonservices.request.osmose.impl.order;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class OrderListRequest extends AbsRequest<ServiceResponse<List<OrderListItem>>> {

    /*
    | ----------------------------------------------------------------------------
    | Instance vars
    | ----------------------------------------------------------------------------
     */

    private Long mEnvironmentId;
    private String mToken;
    private String mRefreshToken;
    private long mExpireIn;
    private String mState;

    @Override
    public Observable<ServiceResponse<List<OrderListItem>>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<OrderListItem>>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<List<OrderListItem>>> subscriber) {
                final Date date = new Date();
                // The service takes environment, token, state, refresh token, expiry and cache
                // header, in that order, which puts state between token and refresh token, unlike
                // the constructor. The cache time comes from LibConfig's order history setting.
                subscriber.onNext(
                        mService.getOrderList(
                                mEnvironmentId,
                                mToken,
                                mState,
                                mRefreshToken,
                                mExpireIn,
                                getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_ORDER_HISTORY))
                );
                subscriber.onCompleted();
                notifyListener("orderList", new Date().getTime() - date.getTime());
            }
        });
    }

    /*
    | ----------------------------------------------------------------------------
    | Public methods
    | ----------------------------------------------------------------------------
     */

    public OrderListRequest(long environmentId, String token, String refresh, long expire, boolean bypassCache) {
        super(bypassCache);
        // The primitive environment id is boxed into the Long field, so both constructors leave it
        // non-null.
        mEnvironmentId = environmentId;
        mToken = token;
        mRefreshToken = refresh;
        mExpireIn = expire;
        mState = "0";
    }

    /**
     * Delegates with bypassCache false.
     */
    public OrderListRequest(long environmentId, String token, String refresh, long expire) {
        this(environmentId, token, refresh, expire, false);
    }
}
