/*
 * Logs in with a username and password and emits the returned token string. On subscription it
 * POSTs the credentials as a form to the configured URL with OkHttp, reads the JSON body and emits
 * its 'token' field. Any exception, including a JSON body without that field, goes to onError.
 */
package com.dorrevan.android.decathlon.network.request;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class TokenRequest extends AbsRequest<String> {

    private final String mUsername;
    private final String mPassword;

    private String mUrlPicshareLoginCheck;



    public TokenRequest(String mUrlPicshareLoginCheck, String username, String password, boolean forceNetworkImmediately) {
        super(forceNetworkImmediately);
        this.mUrlPicshareLoginCheck = mUrlPicshareLoginCheck;
        this.mUsername = username;
        this.mPassword = password;
    }

    @Override
    public Observable<String> asObservable() {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {

                    // The credentials are sent as the form fields _username and _password.
                    RequestBody request = new FormBody.Builder().add("_username", mUsername).add("_password", mPassword).build();

                    OkHttpClient client = new OkHttpClient();
                    Request okHttpRequest = new Request.Builder()
                            .url(buildUrl())
                            .post(request)
                            .build();
                    Response response = client.newCall(okHttpRequest).execute();

                    JSONObject json = new JSONObject(response.body().string());
                    // getString throws when 'token' is missing, and the catch turns that into
                    // onError.
                    String token = json.getString("token");
                    subscriber.onNext(token);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * The URL is used as given, with no parameters added.
     */
    private String buildUrl() {
        return mUrlPicshareLoginCheck;
    }

}
