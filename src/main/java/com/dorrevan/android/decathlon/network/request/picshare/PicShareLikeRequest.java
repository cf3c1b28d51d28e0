/*
 * Posts a like for one picture: the body is a JSON object holding only the email, and the target
 * URL is built from a template by inserting the id and appending the token as a query parameter.
 * Subscribing runs the blocking call on the subscribing thread and emits one status string.
 */
package com.dorrevan.android.decathlon.network.request.picshare;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class PicShareLikeRequest extends AbsRequest<String> {
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    private String mUrl;
    private int mId;
    private String mToken;
    private String mEmail;

    /**
     * Placeholder in the constructor's URL that buildUrl replaces with the numeric id.
     */
    public static final String LIKE_ID = "{id}";
    public static final String PIC_TOKEN = "?ovbearer=";

    public PicShareLikeRequest(String url, int id, String token, String email, boolean forceNetwork) {
        super(forceNetwork);
        mUrl = url;
        mId = id;
        mToken = token;
        mEmail = email;
    }

    @Override
    public Observable<String> asObservable() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    JSONObject js = new JSONObject();
                    js.put("email", mEmail);
                    RequestBody body = RequestBody.create(JSON, js.toString());
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(buildUrl())
                            .addHeader("Content-Type", "application/json; Charset=UTF-8")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    // A non-2xx status is reported as the value "ko" rather than as an error;
                    // onError only sees exceptions such as a failed connection.
                    String reporting = "ko";
                    if (response.isSuccessful())
                        reporting = "ok";
                    // The body is never read, so it is closed here to release the connection.
                    response.body().close();
                    subscriber.onNext(reporting);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    private String buildUrl() {
        // A template ending "/pics/{id}/like" with id 7 and token "T" becomes
        // "/pics/7/like?ovbearer=T", so the template must carry no query string of its own.
        return mUrl.replace(LIKE_ID, String.valueOf(mId)) + PIC_TOKEN + mToken;
    }
}
