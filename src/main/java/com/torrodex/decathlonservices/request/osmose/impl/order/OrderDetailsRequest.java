/*
 * Builds a one-shot Observable that fetches the details of one order from the inherited service,
 * identified by the list item's secure value. Before emitting, it copies the item's order id and
 * secure value onto the returned details, so the subscriber gets details tied to the list entry
 * they came from. It then completes and reports elapsed milliseconds under "orderDetails".
 */
package com.torrodex.decathlonservices.request.osmose.impl.order;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class OrderDetailsRequest extends AbsRequest<ServiceResponse<OrderDetails>> {

    /*
    | ----------------------------------------------------------------------------
    | Instance vars
    | ----------------------------------------------------------------------------
     */

    private Long mEnvironmentId;
    private OrderListItem mItem;

    @Override
    public Observable<ServiceResponse<OrderDetails>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<OrderDetails>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<OrderDetails>> subscriber) {
                final Date date = new Date();
                // Only the item's secure value goes to the service; the order id is not sent and
                // is applied afterwards. The cache time comes from LibConfig's order detail
                // setting.
                ServiceResponse<OrderDetails> response = mService.getOrderDetails(mEnvironmentId, mItem.getSecure(), getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_ORDER_DETAIL));
                // A null response or null data throws NullPointerException here, which skips
                // onNext, onCompleted and the timing report.
                response.data.setId(mItem.getOrderId());
                response.data.setSecure(mItem.getSecure());
                subscriber.onNext(response);
                subscriber.onCompleted();
                notifyListener("orderDetails", new Date().getTime() - date.getTime());
            }
        });
    }

    /*
    | ----------------------------------------------------------------------------
    | Public methods
    | ----------------------------------------------------------------------------
     */

    public OrderDetailsRequest(Long environmentId, OrderListItem item, boolean bypassCache) {
        super(bypassCache);
        mEnvironmentId = environmentId;
        mItem = item;
    }

    /**
     * Delegates with bypassCache false.
     */
    public OrderDetailsRequest(Long environmentId, OrderListItem item) {
        this(environmentId, item, false);
    }
}
