/*
 * Fetches a list of Long ids for a comma-joined set of sport ids and exposes the response as an
 * Observable. The constructors or addStringList fill mSportsIdMydkt through setFromList.
 * asObservable sends that string to mService.getSportsMapping with the CACHE_TIME_SPORTS_MAPPING
 * cache-control value. It emits the result, completes, and reports timing under
 * "getSportsMapping".
 */
package com.torrodex.decathlonservices.request.osmose.impl.sports;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SportsMappingRequest extends AbsRequest<ServiceResponse<List<Long>>> {
	
	public static final String SEPARATOR = ",";
	
	/**
	 * Stays null when a no-argument constructor is used, or when only null lists are given, and is
	 * then sent to the service as null.
	 */
	protected String mSportsIdMydkt;

	@Override
	public Observable<ServiceResponse<List<Long>>> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ServiceResponse<List<Long>>>() {
			@Override
			public void call(Subscriber<? super ServiceResponse<List<Long>>> subscriber) {
				Date start = new Date();

				subscriber.onNext(mService.getSportsMapping(mSportsIdMydkt, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_SPORTS_MAPPING)));

				subscriber.onCompleted();

				notifyListener("getSportsMapping", new Date().getTime() - start.getTime());
			}
		});
	}
	
	/**
	 * Leaves the id string unset; call addStringList before subscribing to supply ids.
	 */
	public SportsMappingRequest() {
		this(false);
	}
	
	public SportsMappingRequest(boolean forceNetwork) {
		super(forceNetwork);
	}
	
	public SportsMappingRequest(List<Long> sportsIdMydkt) {
		this(sportsIdMydkt, false);
	}
	
	public SportsMappingRequest(List<Long> sportsIdMydkt, boolean forceNetwork) {
		super(forceNetwork);
		
		this.setFromList(sportsIdMydkt);
	}
	
	/**
	 * Replaces any ids set earlier rather than adding to them, and returns this so it can be
	 * chained after a constructor.
	 */
	public SportsMappingRequest addStringList(List<String> sportsIdMydkt) {
		this.setFromList(sportsIdMydkt);
		
		return this;
	}
	
	/**
	 * Joins each element's string form with SEPARATOR, so [3, 17] becomes "3,17"; a null list
	 * leaves the current value untouched, and an empty list yields an empty string.
	 */
	protected <E> void setFromList(List<E> sportsIdMydkt) {
		if (sportsIdMydkt != null) {
			int i=0;
			StringBuilder builder = new StringBuilder();
			
			for (E idMydkt : sportsIdMydkt) {
				if (i != 0) builder.append(SEPARATOR);
				builder.append(idMydkt);
				i++;
			}
			
			mSportsIdMydkt = builder.toString();
		}
	}
}
