/*
 * Fetches a product list for one product, limited to chosen related-data fields, and exposes it as
 * an Observable. The constructors turn the requested RelatedProductDataType values into one
 * comma-separated field string. A subscription then passes that string, with the environment and
 * product ids, to mService.getRelatedProductData. The result is emitted, the stream completes, and
 * the elapsed time is reported under "relatedProduct".
 */
package com.torrodex.decathlonservices.request.osmose.impl.similars;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.RelatedProductDataType;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class RelatedProductDataRequest extends AbsRequest<ProductList> {

	protected String mFields;
	protected long mEnvironmentId;
	protected long mProductId;

	@Override
	public Observable<ProductList> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ProductList>() {
			@Override
			public void call(Subscriber<? super ProductList> subscriber) {
				Date start = new Date();

				// The cache-control value here comes from the literal 1200 rather than a
				// LibConfig.Network constant.
				subscriber.onNext(mService.getRelatedProductData(mEnvironmentId, mProductId, mFields, getCacheControlHeaderValue(1200)));

				subscriber.onCompleted();

				notifyListener("relatedProduct", new Date().getTime() - start.getTime());
			}
		});
	}

	public RelatedProductDataRequest(long environmentId, long productId, RelatedProductDataType... fields) {
		this(environmentId, productId, false, fields);
	}

	public RelatedProductDataRequest(long environmentId, long productId, boolean forceNetwork, RelatedProductDataType... fields) {
		super(forceNetwork);

		mEnvironmentId = environmentId;
		mProductId = productId;

		// A null or empty field list asks for every RelatedProductDataType value, so omitting the
		// varargs entirely requests all fields rather than none.
		if (fields == null || fields.length == 0) {
			mFields = transformToFieldCode(RelatedProductDataType.values());
		}else {
			mFields = transformToFieldCode(fields);
		}
	}

	/**
	 * Joins each type's getField() value in array order, putting a comma before every element
	 * except the first; types yielding "a" and "b" produce "a,b", and a single type produces its
	 * field with no comma.
	 */
	protected String transformToFieldCode(RelatedProductDataType[] fields) {
		int i=0;
		StringBuffer builder = new StringBuffer();

		for (RelatedProductDataType type : fields) {
			if (i != 0) builder.append(",");
			builder.append(type.getField());
			i++;
		}

		return builder.toString();
	}
}
