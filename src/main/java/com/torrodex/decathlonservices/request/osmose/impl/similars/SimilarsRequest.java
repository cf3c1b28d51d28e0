/*
 * Fetches a list of products similar to one product in one environment through mService.similars
 * and exposes it as an Observable. The constructors store the two ids, one of them with
 * forceNetwork defaulting to false. Each subscription makes one call, emits the list, completes,
 * and reports the elapsed milliseconds under "similars".
 */
package com.torrodex.decathlonservices.request.osmose.impl.similars;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class SimilarsRequest extends AbsRequest<ProductList> {

	protected long mEnvironmentId;
	protected long mProductId;

	@Override
	public Observable<ProductList> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ProductList>() {
			@Override
			public void call(Subscriber<? super ProductList> subscriber) {
				Date start = new Date();

				// Uses the literal 1200 as the cache-control value rather than a LibConfig.Network
				// constant.
				subscriber.onNext(mService.similars(mEnvironmentId, mProductId, getCacheControlHeaderValue(1200)));

				subscriber.onCompleted();

				notifyListener("similars", new Date().getTime() - start.getTime());
			}
		});
	}

	@Deprecated
	public SimilarsRequest(long environmentId, long productId) {
		// Delegates with forceNetwork set to false.
		this(environmentId, productId, false);
	}

	@Deprecated
	public SimilarsRequest(long environmentId, long productId, boolean forceNetwork) {
		super(forceNetwork);

		mEnvironmentId = environmentId;
		mProductId = productId;
	}
}
