/*
 * Submits a filled-in form: the map of field values is serialized to JSON with Gson, posted to the
 * URL with the token appended, and the JSON reply is flattened into a map of string keys to single
 * string values. Nested objects become joined keys and lists keep only their first item. mapToJson
 * is a separate static helper that turns dotted keys into one level of nested objects.
 */
package com.dorrevan.android.decathlon.network.request.picshare;

import com.torrodex.decathlonservices.request.osmose.AbsRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class PicShareSubmitFormRequest extends AbsRequest<HashMap<String, String>> {
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    private String mUrl;
    private String mToken;
    private HashMap<String, String> mMap;
    /**
     * Starts with "&", so the URL given to the constructor must already contain a query string.
     */
    private static final String tokenParam = "&ovbearer=";

    public PicShareSubmitFormRequest(String url, String token, HashMap<String, String> map, boolean forceNetwork) {
        super(forceNetwork);
        mUrl = url;
        mToken = token;
        mMap = map;
    }

    @Override
    public Observable<HashMap<String, String>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<HashMap<String, String>>() {
            @Override
            public void call(Subscriber<? super HashMap<String, String>> subscriber) {
                try {

                    Gson gson = new Gson();
                    String jsonFromMap = gson.toJson(mMap);
                    // Writes the outgoing JSON to standard output.
                    System.out.println(jsonFromMap);
                    RequestBody body = RequestBody.create(JSON, jsonFromMap);
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(buildUrl())
                            .addHeader("Content-Type", "application/json; Charset=UTF-8")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();

                    // The TypeToken keeps the generic type; Gson then yields nested objects as
                    // Map, arrays as List and strings as String.
                    Type dataType = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    Map<String, Object> responseJson = gson.fromJson(response.body().string(), dataType);

                    HashMap<String, String> respMap = new HashMap<String, String>();

                    // Numbers, booleans and nulls match none of the three branches and are
                    // dropped.
                    for (Map.Entry<String, Object> entry : responseJson.entrySet()) {
                        if (entry.getValue() instanceof Map) {
                            Map<String, List<String>> nested = (Map<String, List<String>>) entry.getValue();
                            for (Map.Entry<String, List<String>> ent : nested.entrySet()) {
                                List<String> value = ent.getValue();
                                // Keys are joined without a separator, so
                                // {"errors":{"title":["required"]}} maps "errorstitle" to
                                // "required". An empty list throws IndexOutOfBoundsException,
                                // which is caught below and sent to onError.
                                respMap.put(entry.getKey() + "" + ent.getKey(), value.get(0));
                            }
                        } else if (entry.getValue() instanceof List) {
                            List<String> value = (List<String>) entry.getValue();
                            // Only the first element is kept: {"id":["a","b"]} gives "id" mapped
                            // to "a".
                            respMap.put(entry.getKey(), value.get(0));
                        } else if (entry.getValue() instanceof String) {
                            respMap.put(entry.getKey(), entry.getValue().toString());
                        }
                    }
                    subscriber.onNext(respMap);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    private String buildUrl() {
        return mUrl + tokenParam + mToken;
    }

    /**
     * {"a.b":"1","a.c":"2","d":"3"} becomes {"a":{"b":"1","c":"2"},"d":"3"}, since keys sharing a
     * prefix reuse the same nested map. Only the first two dot-separated parts count, so "a.b.c"
     * is stored under "a" then "b". Keys, and values of dotted keys, must be Strings or the casts
     * throw ClassCastException.
     */
    public static String mapToJson(Map<?, ?> data) {
        Map<String, Object> map = new HashMap<String, Object>();

        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String key = (String) entry.getKey();
            if (key.contains(".")) {
                String[] splitKey = key.split("\\.");
                Map<String, String> nested = (Map<String, String>) map.get(splitKey[0]);
                if (nested == null)
                    nested = new HashMap<>();
                nested.put(splitKey[1], (String) entry.getValue());
                map.put(splitKey[0], nested);
            } else {
                map.put((String) entry.getKey(), entry.getValue());
            }

        }

        return new Gson().toJson(map);
    }

}
