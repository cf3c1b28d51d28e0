/*
 * Fetches a product list for one product in one environment through mService.recommandations and
 * exposes it as an Observable. Both constructors store the two ids, one of them with forceNetwork
 * defaulting to false. Each subscription makes one call using the CACHE_TIME_RECOMMANDED_MODELS
 * cache-control value, emits the list and completes. The elapsed time is reported under the label
 * "similars", the same label SimilarsRequest uses.
 */
package com.torrodex.decathlonservices.request.osmose.impl.similars;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class RecommandationsRequest extends AbsRequest<ProductList> {

	protected long mEnvironmentId;
	protected long mProductId;

	@Override
	public Observable<ProductList> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ProductList>() {
			@Override
			public void call(Subscriber<? super ProductList> subscriber) {
				// Timing starts here and ends after onCompleted, so downstream work done during
				// emission is included in the reported milliseconds.
				Date start = new Date();

				subscriber.onNext(mService.recommandations(mEnvironmentId, mProductId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_RECOMMANDED_MODELS)));

				subscriber.onCompleted();

				notifyListener("similars", new Date().getTime() - start.getTime());
			}
		});
	}

	@Deprecated
	public RecommandationsRequest(long environmentId, long productId) {
		// Delegates with forceNetwork set to false.
		this(environmentId, productId, false);
	}

	@Deprecated
	public RecommandationsRequest(long environmentId, long productId, boolean forceNetwork) {
		super(forceNetwork);
		
		mEnvironmentId = environmentId;
		mProductId = productId;
	}
}
