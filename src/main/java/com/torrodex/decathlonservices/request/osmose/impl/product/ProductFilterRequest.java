/*
 * Loads a ProductList through the product-filter service call for a category in an environment.
 * The constructors store the two ids, with forceNetwork defaulting to false. asObservable defers
 * the getProductFilter call until subscription and uses the CACHE_TIME_FILTER cache time.
 */
package com.torrodex.decathlonservices.request.osmose.impl.product;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class ProductFilterRequest extends AbsRequest<ProductList>  {
    protected long mEnvironmentId;
    protected long mCategoryId;



    public ProductFilterRequest(long envId, long catId) {
        this(envId,catId,false);
    }

    public ProductFilterRequest(long envId, long catId, boolean forceNetwork) {
        super(forceNetwork);
        this.mEnvironmentId = envId;
        this.mCategoryId = catId;

    }




    public Observable<ProductList > asObservable(  ) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<ProductList >() {
            @Override
            public void call(Subscriber<? super ProductList > subscriber) {
                Date start=new Date();
                subscriber.onNext(mService.getProductFilter(mEnvironmentId, mCategoryId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_FILTER)));
                subscriber.onCompleted();
                // The duration is reported under the label "product_filters" rather than the
                // service method name, so any listener that matches on labels must use this exact
                // string.
                notifyListener("product_filters",new Date().getTime()-start.getTime());
            }
        });
    }
}
