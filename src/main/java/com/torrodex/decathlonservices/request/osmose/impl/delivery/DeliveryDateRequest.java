/*
 * Builds a one-shot RxJava Observable that asks the inherited service for a delivery date for one
 * environment and cart. It emits that single result, completes, and then reports the elapsed
 * milliseconds under the label "DeliveryDate". The cart reaches the service as a string, either
 * given directly or built from a SKU-to-quantity map by the second constructor. Nothing runs until
 * a subscriber subscribes, and each subscription repeats the call.
 */
package com.torrodex.decathlonservices.request.osmose.impl.delivery;

import com.torrodex.decathlonservices.data.osmose.pojo.delivery.DeliveryDate;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class DeliveryDateRequest extends AbsRequest<DeliveryDate> {

    /*
    | ----------------------------------------------------------------------------
    | Instance vars
    | ----------------------------------------------------------------------------
     */

    private Long mEnvironmentId;
    private String mCart;

    @Override
    public Observable<DeliveryDate> asObservable() {
        return Observable.create(new Observable.OnSubscribe<DeliveryDate>() {
            @Override
            public void call(Subscriber<? super DeliveryDate> subscriber) {
                final Date date = new Date();
                // The cache header is built from 20 minutes converted to seconds, 1200, cast to
                // int.
                subscriber.onNext(mService.getDeliveryDate(mEnvironmentId, mCart, getCacheControlHeaderValue(
                        (int) TimeUnit.MINUTES.toSeconds(20))));
                subscriber.onCompleted();
                // Elapsed time is taken only after onCompleted returns, so it includes the
                // subscriber's synchronous handling of the value; an exception from the service
                // call skips onNext, onCompleted and this report.
                notifyListener("DeliveryDate", new Date().getTime() - date.getTime());
            }
        });
    }

    /*
    | ----------------------------------------------------------------------------
    | Public methods
    | ----------------------------------------------------------------------------
     */

    public DeliveryDateRequest(long environmentId, String cart, boolean bypassCache) {
        super(bypassCache);
        mEnvironmentId = environmentId;
        mCart = cart;
    }

    public DeliveryDateRequest(long environmentId, Map<Long, Integer> cart, boolean bypassCache) {
        super(bypassCache);
        mEnvironmentId = environmentId;
        // Serialises the map as {sku=qty,...} in the map's key iteration order, so {12=2, 34=1}
        // becomes "{12=2,34=1}" and an empty map becomes "{}".
        StringBuilder builder = new StringBuilder("{");
        for (Long sku : cart.keySet()){
            builder.append(sku).append("=").append(cart.get(sku)).append(",");
        }
        // Drop the trailing comma, if any, before closing the map
        mCart = (cart.isEmpty() ? builder.toString() : builder.toString().substring(0, builder.length()-1))+"}";
    }
}
