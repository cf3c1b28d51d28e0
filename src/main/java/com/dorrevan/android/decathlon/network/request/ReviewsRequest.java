/*
 * Fetches one page of reviews as an Rx Observable: on subscription it builds a query URL from the
 * constructor values, runs a blocking OkHttp GET, and parses the JSON body with Gson into a
 * ReviewList. Every failure, from the network call to parsing, reaches the subscriber through
 * onError.
 */
package com.dorrevan.android.decathlon.network.request;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.google.gson.Gson;
import com.dorrevan.android.decathlon.data.pojo.review.ReviewList;

import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class ReviewsRequest extends AbsRequest<ReviewList> {
    /* =================
        PARAMS
     ================ */

    public static final int TYPE_STORE = 5;
    public static final int TYPE_PRODUCT = 1;

    protected static final String BASE_AND = "&";
    protected static final String REVIEW_TYPE_PARAM = "&type=";
    protected static final String REVIEW_PAGE_PARAM = "&page=";
    protected static final String REVIEW_OFFER_PARAM = "&offer=";

    protected int mType;
    protected int mModel;
    protected int mPageToLoad;
    protected String mUrl;


    /* =================
        GESTION OBSERVABLE
     ================ */

    @Override
    public Observable<ReviewList> asObservable() {
        // Nothing is sent until subscription, and each subscriber triggers its own request on the
        // subscribing thread, since execute blocks until the response arrives.
        return Observable.create(new Observable.OnSubscribe<ReviewList>() {

            @Override
            public void call(Subscriber<? super ReviewList> subscriber) {
                try {

                    OkHttpClient httpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(buildUrl()).build();
                    Response response = httpClient.newCall(request).execute();

                    Gson gson = new Gson();
                    ReviewList result = gson.fromJson(response.body().string(), ReviewList.class);
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Constructor
     */
    public ReviewsRequest(String url, int type, int model, int pageToLoad, boolean forceNetworkImmediately) {
        super(forceNetworkImmediately);

        this.mUrl = url;
        this.mType = type;
        this.mModel = model;
        this.mPageToLoad = pageToLoad;

    }


    /**
     * Every parameter begins with '&', so mUrl must already contain a query part. For an mUrl
     * ending in '?id=1', type 5, page 2 and model 42, the result ends with
     * '?id=1&type=5&page=2&offer=42&' followed by the current epoch milliseconds, so URLs built in
     * different milliseconds differ.
     */
    private String buildUrl() {
        StringBuilder stringBuilder = new StringBuilder(mUrl);
        stringBuilder.append(REVIEW_TYPE_PARAM);
        stringBuilder.append(mType);
        stringBuilder.append(REVIEW_PAGE_PARAM);
        stringBuilder.append(mPageToLoad);
        stringBuilder.append(REVIEW_OFFER_PARAM);
        stringBuilder.append(mModel);
        stringBuilder.append(BASE_AND);
        stringBuilder.append(new Date().getTime()); //nocache
        return stringBuilder.toString();
    }
}
