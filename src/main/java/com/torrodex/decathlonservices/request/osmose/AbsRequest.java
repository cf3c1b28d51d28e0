/*
 * Base for requests that expose their result as an RxJava Observable. The constructor copies the
 * context, service, response-time listener and action handler from DecathlonServiceManager's
 * static getters, so the manager must be set up before any request is built. Subclasses report
 * timings through notifyListener, which labels each one with the current network type. They choose
 * a Cache-Control value that the forceNetwork flag switches to no-cache.
 */
package com.torrodex.decathlonservices.request.osmose;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.torrodex.decathlonservices.client.osmose.IOsmoseService;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;

import rx.Observable;

public abstract class AbsRequest<T> {

	protected final Context mContext;
	protected final IOsmoseService mService;
	protected final DecathlonServiceManager.OnResponseTimeListener mListener;
	protected final DecathlonServiceManager.ActionTreatment mAction;
	protected final boolean mForceNetwork;

	public AbsRequest(boolean forceNetwork) {
		mContext = DecathlonServiceManager.getContext();
		mService = DecathlonServiceManager.getService();
		mListener = DecathlonServiceManager.getOnResponseTimeListener();
		mAction = DecathlonServiceManager.getActionTreatmentListener();
		mForceNetwork = forceNetwork;
	}

	/**
	 * Returns an {@link Observable} emitting the result of the request.
	 *
	 * @return an {@link Observable} emitting the result of the request.
	 */
	public abstract Observable<T> asObservable();

	/**
	 * Does nothing when no listener was registered; otherwise it works out the network type again
	 * on each call.
	 */
	protected void notifyListener(@NonNull String tag, long timeInMillis) {
		if (mListener != null) {
			mListener.onResponseTime(tag, getNetworkType(), timeInMillis);
		}
	}

	/**
	 * Returns null when the network is not forced, so no max-age is offered by this overload.
	 */
	protected String getCacheControlHeaderValue() {
		return mForceNetwork ? "no-cache" : null;
	}

	/**
	 * With forceNetwork false and a period of 300, this returns "public, max-age=300"; with
	 * forceNetwork true it returns "no-cache" whatever the period.
	 */
	protected String getCacheControlHeaderValue(int cachePeriodInSeconds) {
		return mForceNetwork ? "no-cache" : "public, max-age=" + cachePeriodInSeconds;
	}

	private String getNetworkType() {
		String networkType;
		// Needs a non-null mContext, which relies on the manager having been given a context
		// before this request was built.
		final ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// No active network
		if (activeNetwork == null) {
			return "UNKNOWN";
		}
		final int type = activeNetwork.getType();
		final int subType = activeNetwork.getSubtype();
		// Any type other than WiFi falls through to the subtype check; for example, a mobile
		// connection on LTE yields "4G".
		switch (type) {
			case ConnectivityManager.TYPE_WIFI:
				networkType = "WiFi";
				break;
			default:
				switch (subType) {
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						networkType = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						networkType = "Edge";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_UMTS:
						networkType = "3G";
						break;
					// HSPAP is kept apart from the other 3G subtypes and reported as "3.5G".
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						networkType = "3.5G";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						networkType = "4G";
						break;
					case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					// Any subtype not listed above is reported as "UNKNOWN", the same label used
					// when there is no active network.
					default:
						networkType = "UNKNOWN";
						break;
				}
		}
		return networkType;
	}
}
