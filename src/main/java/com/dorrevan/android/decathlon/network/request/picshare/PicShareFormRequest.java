/*
 * Fetches a form description with one GET to the URL given at construction and turns the JSON body
 * into FormData with Gson. Nothing runs until the Observable from asObservable is subscribed; the
 * blocking call then runs on the subscribing thread and ends with one onNext and onCompleted, or
 * onError.
 */
package com.dorrevan.android.decathlon.network.request.picshare;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.google.gson.Gson;
import com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm.FormData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class PicShareFormRequest extends AbsRequest<FormData> {

    private String mUrl;

    public PicShareFormRequest(boolean forceNetwork, String url) {
        super(forceNetwork);
        mUrl = url;
    }

    @Override
    public Observable<FormData> asObservable() {
        return Observable.create(new Observable.OnSubscribe<FormData>() {
            @Override
            public void call(Subscriber<? super FormData> subscriber) {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(buildUrl())
                            .build();
                    Response response = client.newCall(request).execute();
                    Gson gson = new Gson();
                    // The body is parsed whatever the HTTP status; any network or parse exception
                    // is caught below and passed to onError.
                    FormData form = gson.fromJson(response.body().string(), FormData.class);

                    subscriber.onNext(form);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    private String buildUrl() {
        return mUrl;
    }
}
