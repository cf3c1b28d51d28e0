/*
 * Loads one page of shared pictures for a model code. buildUrl appends code, limit and page as
 * query parameters; the X-Total-Count header of the GET response gives the overall count, and the
 * JSON array body is turned element by element into PicShare objects inside a PicShareList. The
 * work runs on the subscribing thread at subscription and ends with one onNext and onCompleted, or
 * onError.
 */
package com.dorrevan.android.decathlon.network.request.picshare;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShare;
import com.dorrevan.android.decathlon.data.pojo.picShare.PicShareList;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class PicShareRequest extends AbsRequest<PicShareList> {


    String mUrl;
    long mModel;
    /**
     * Page size sent to the server; neither constructor changes it.
     */
    int mLimit = 24;
    int mPage;

    public static final String PIC_CODE_MODEL = "?code=";
    public static final String PIC_LIMIT = "&limit=";
    public static final String PIC_PAGE = "&page=";

    /**
     * The page is unboxed here, so a null page throws at construction.
     */
    public PicShareRequest(String url, int model, Integer page, boolean forceNetwork) {
        super(forceNetwork);
        mUrl = url;
        mModel = model;
        mPage = page;
    }
    /**
     * Always requests the first page.
     */
    public PicShareRequest(String url, long model, boolean forceNetwork) {
        super(forceNetwork);
        mUrl = url;
        mModel = model;
        mPage = 1;
    }


    @Override
    public Observable<PicShareList> asObservable() {
        return Observable.create(new Observable.OnSubscribe<PicShareList>() {
            @Override
            public void call(Subscriber<? super PicShareList> subscriber) {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(buildUrl())
                            .build();
                    Response response = client.newCall(request).execute();
                    String body = response.body().string();
                    Gson gson = new Gson();
                    PicShareList picShareList = new PicShareList();
                    // A missing header makes Integer.valueOf(null) throw NumberFormatException,
                    // which is caught and sent to onError, so no list is emitted.
                    picShareList.setNumber(Integer.valueOf(response.header("X-Total-Count")));
                    JsonParser parser = new JsonParser(); //from gson
                    // The body must be a top-level JSON array; any other shape throws and also
                    // ends in onError.
                    JsonArray jArray = parser.parse(body).getAsJsonArray();
                    ArrayList<PicShare> picShares = new ArrayList<>();
                    for (JsonElement element : jArray) {
                        PicShare pic = gson.fromJson(element, PicShare.class);
                        picShares.add(pic);
                    }
                    picShareList.setPicShares(picShares);
                    subscriber.onNext(picShareList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    private String buildUrl() {
        // With base "B", model 42 and page 2 this gives "B?code=42&limit=24&page=2".
        return mUrl + PIC_CODE_MODEL + mModel + PIC_LIMIT + mLimit + PIC_PAGE + mPage;
    }
}
