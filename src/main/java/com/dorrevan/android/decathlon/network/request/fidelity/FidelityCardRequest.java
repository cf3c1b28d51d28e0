/*
 * Fetches fidelity card information as an Rx Observable: on subscription it sends an OkHttp
 * request to the given URL with the method name, application id and password in request headers,
 * then parses the JSON reply with Gson. The result is emitted as a ServiceResponse wrapping a
 * FidelityCard, and any exception goes to onError.
 */
package com.dorrevan.android.decathlon.network.request.fidelity;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.google.gson.Gson;
import com.dorrevan.android.decathlon.data.pojo.fidelityCard.FidelityCard;
import com.dorrevan.android.decathlon.data.pojo.fidelityCard.FidelityCardResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class FidelityCardRequest extends AbsRequest<ServiceResponse<FidelityCard>>{

    private String mUrl;
    private String mPassword;


    /**
     * Same as the three-argument constructor with forceNetworkImmediately set to false.
     */
    public FidelityCardRequest(String url, String password) {
        super(false);
        this.mUrl = url;
        this.mPassword = password;
    }

    public FidelityCardRequest(String url, String password, boolean forceNetworkImmediately) {
        super(forceNetworkImmediately);
        this.mUrl = url;
        this.mPassword = password;
    }

    @Override
    public Observable<ServiceResponse<FidelityCard>> asObservable(){
        return Observable.create(new Observable.OnSubscribe<ServiceResponse<FidelityCard>>() {
            @Override
            public void call(Subscriber<? super ServiceResponse<FidelityCard>> subscriber) {
                try {
                    OkHttpClient httpClient = new OkHttpClient();
                    // The password travels as a header rather than in the URL, and the builder
                    // sets no body, so OkHttp sends this as a GET.
                    Request request = new Request.Builder().
                            url(mUrl).
                            header("methode", "getInfosCarte").
                            addHeader("appli", "dkmobile").
                            addHeader("password", mPassword).
                            build();
                    Response response = httpClient.newCall(request).execute();

                    Gson gson = new Gson();
                    // Gson is given the concrete FidelityCardResponse class rather than the
                    // generic ServiceResponse, and the result is then assigned to the generic
                    // supertype.
                    ServiceResponse<FidelityCard> result = gson.fromJson(response.body().string(), FidelityCardResponse.class);
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
