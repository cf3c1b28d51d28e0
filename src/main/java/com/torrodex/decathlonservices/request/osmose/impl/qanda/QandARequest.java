/*
 * Fetches a token for one user through mService.getQandAToken and exposes it as an RxJava
 * Observable. The constructors only store the locale, user names, email and id. Nothing is sent
 * until a subscriber arrives. Each subscription then makes one service call, emits its result,
 * completes, and reports the elapsed milliseconds to notifyListener under "getQandAToken".
 */
package com.torrodex.decathlonservices.request.osmose.impl.qanda;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.TokenApi;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

public class QandARequest extends AbsRequest<ServiceResponse<TokenApi>> {

	protected String mLocale;
	protected String mUser;
	protected String mFirstname;
	protected String mLastname;
	protected String mEmail;
	protected String mId;

	@Override
	public Observable<ServiceResponse<TokenApi>> asObservable() {
		return Observable.create(new Observable.OnSubscribe<ServiceResponse<TokenApi>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<TokenApi>> subscriber) {
                // The start time is taken before the service call, and notifyListener runs after
                // onCompleted, so the reported duration also covers downstream onNext and
                // onCompleted handling; a start at 1000 ms and an end at 1250 ms reports 250.
                Date start = new Date();

                // The service result is passed straight to onNext, so the call finishes on the
                // subscribing thread before anything is emitted; if it throws, neither onCompleted
                // nor the timing report runs.
                subscriber.onNext(mService.getQandAToken(mLocale, mUser, mFirstname, mLastname, mEmail, mId, getCacheControlHeaderValue(LibConfig.Network.CACHE_TIME_Q_AND_A)));

                subscriber.onCompleted();

                notifyListener("getQandAToken", new Date().getTime() - start.getTime());
            }
        });
	}

	/**
	 * Convenience form that leaves forceNetwork false.
	 */
	public QandARequest(String locale, String user, String firstname, String lastname, String email, String id) {
		this(locale, user, firstname, lastname, email, id, false);
	}

	public QandARequest(String locale, String user, String firstname, String lastname, String email, String id, boolean forceNetwork) {
		super(forceNetwork);

		mLocale = locale;
		mUser = user;
		mFirstname = firstname;
		mLastname = lastname;
		mEmail = email;
		mId = id;
	}

}
