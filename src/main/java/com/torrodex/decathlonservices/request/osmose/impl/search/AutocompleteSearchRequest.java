/*
 * Fetches autocomplete suggestions for a search term within one environment and exposes them as an
 * Observable. The constructor stores the shop id and the raw term. Each subscription makes one
 * call to mService.getAutocompleteSearch with the cache-control value for
 * CACHE_TIME_SEARCH_AUTOCOMPLETE, emits the result, completes, and reports the elapsed time under
 * "searchAutocomplete".
 */
package com.torrodex.decathlonservices.request.osmose.impl.search;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AutocompleteSearchRequest extends AbsRequest<ServiceResponse<List<AutocompleteResult>>> {

	private Long mEnvironmentId;
	private String mSearch;

	public AutocompleteSearchRequest(long shopId, String search, boolean forceNetwork) {
		super(forceNetwork);
		
		// The primitive shopId is boxed into the Long field, so the field is never null after
		// construction.
		mEnvironmentId = shopId;
		mSearch = search;
	}

	@Override
	public Observable<ServiceResponse<List<AutocompleteResult>>> asObservable() {
		return Observable
				.create(new Observable.OnSubscribe<ServiceResponse<List<AutocompleteResult>>>() {
					@Override
					public void call(Subscriber<? super ServiceResponse<List<AutocompleteResult>>> subscriber) {
						Date start = new Date();

						// Because the emitted value is whatever the service returns, a failure
						// thrown here skips onCompleted and the timing report.
						subscriber.onNext(mService.getAutocompleteSearch(mEnvironmentId, mSearch, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_SEARCH_AUTOCOMPLETE)));

						subscriber.onCompleted();

						notifyListener("searchAutocomplete", new Date().getTime() - start.getTime());
					}
				});
	}

}
