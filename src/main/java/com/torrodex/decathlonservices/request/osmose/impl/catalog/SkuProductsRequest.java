/*
 * Fetches products for a set of SKU ids in one environment and emits the service's wrapped
 * response as an RxJava 1 Observable. The constructor joins the ids into one comma-separated
 * string, which each subscription passes to the service with the environment id. The response is
 * not checked for success. Elapsed time is reported under "skuProducts" after completion.
 */
package com.torrodex.decathlonservices.request.osmose.impl.catalog;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SkuProductsRequest extends AbsRequest<ServiceResponse<List<SkuProduct>>> {

    private String mSkuIds;
    /**
     * This is a boxed Long, so a null environment id is accepted here and passed on as is.
     */
    private Long mEnvironmentId ;

    public SkuProductsRequest(Long environmentId, final List<String> skuIds) {
        this(environmentId, skuIds, false);
    }

    public SkuProductsRequest(Long environmentId, final List<String> skuIds, final boolean forceNetwork) {
        super(forceNetwork);
        this.mEnvironmentId = environmentId;

        StringBuilder ids = new StringBuilder();

        for(String id : skuIds) {
            ids.append(id).append(",");
        }

        // Drops the trailing comma, so ["A1", "B2"] builds "A1,B2," and becomes "A1,B2". The list
        // must hold at least one id, because an empty list gives an end index of -1 and substring
        // throws.
        mSkuIds = ids.toString().substring(0, ids.length() - 1);
    }

    @Override
    public Observable<ServiceResponse<List<SkuProduct>>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<SkuProduct>>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<List<SkuProduct>>> subscriber) {
                Date startDate = new Date();
                // Passes the fixed value 1200 to the cache header helper rather than a LibConfig
                // constant.
                ServiceResponse<List<SkuProduct>> skuProductsList = mService.getSkuProducts(mEnvironmentId, mSkuIds, getCacheControlHeaderValue(1200));

                subscriber.onNext(skuProductsList);
                subscriber.onCompleted();

                notifyListener("skuProducts", new Date().getTime() - startDate.getTime());
            }
        });
    }
}
