/*
 * Runs a paged, filtered product search in one environment and exposes the single response as an
 * Observable. The constructor rewrites the search term once. asObservable then passes the stored
 * environment, term, page and filter to mService.getSearch with the CACHE_TIME_SEARCH
 * cache-control value. It emits the result, completes, and reports the elapsed milliseconds under
 * "search".
 */
package com.torrodex.decathlonservices.request.osmose.impl.search;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductListItem;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class SearchRequest extends AbsRequest<ServiceResponse<ProductListItem>> {

	// Suffix appended to every non-empty search term
	private final static char HACK_REDIRECT = '+';

	private Long mEnvironmentId;
	private String mSearch;
	private String mFilter;
	private Integer mPage;

	public SearchRequest(long shopId, String search, Integer page, String filter, boolean forceNetwork) {
		super(forceNetwork);

		mEnvironmentId = shopId;

		// Only a non-null, non-empty term is stored, so "ski" becomes "ski+", while a null or
		// empty term leaves mSearch null for the service call.
		if (search != null && !search.isEmpty()) {
			mSearch = search + HACK_REDIRECT;
		}

		mFilter = filter;
		mPage = page;
	}

	@Override
	public Observable<ServiceResponse<ProductListItem>> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ServiceResponse<ProductListItem>>() {
			@Override
			public void call(Subscriber<? super ServiceResponse<ProductListItem>> subscriber) {
				Date start = new Date();

				// page and filter are forwarded unchanged, including null, since the constructor
				// applies no defaults to them.
				subscriber.onNext(mService.getSearch(mEnvironmentId, mSearch, mPage, mFilter, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_SEARCH)));

				subscriber.onCompleted();

				notifyListener("search", new Date().getTime() - start.getTime());
			}
		});
	}

}
