/*
 * Builds the IOsmoseService client that the library calls. newService wires a Retrofit instance to
 * the platform endpoint and an OkHttp client with encryption, logging and caching. Responses are
 * decoded with a Gson that skips RealmObject's own fields and reads dates in several formats. The
 * same Gson is handed to SynchronousCallAdapterFactory, which turns calls into blocking ones and
 * decodes the server's action header. Each newService call builds a fresh Gson, OkHttp client and
 * cache object.
 */
package com.torrodex.decathlonservices.client.osmose;

import android.content.Context;

import com.torrodex.decathlonservices.client.osmose.interceptor.CacheInterceptor;
import com.torrodex.decathlonservices.client.osmose.interceptor.EncryptionInterceptor;
import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.torrodex.decathlonservices.request.osmose.ActionToTreat;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class only holds static factory code.
 */
public class OsmoseService {

    /**
     * The private constructor prevents any instances from being created.
     */
    private OsmoseService() {
        // empty
    }

    public static IOsmoseService newService(Context context,
                                            LibConfig.Platform platform,
                                            String encryptionKey,
                                            String callerId,
                                            DecathlonServiceManager.ActionTreatment actions) {
        // One Gson instance serves both body conversion and action-header parsing, so date and
        // Realm handling stay identical for the two.
        Gson gson = getGson();
        // The anonymous TypeToken subclass preserves the generic List<ActionToTreat> type, which
        // erasure would otherwise lose.
        Type listActions = new TypeToken<List<ActionToTreat>>() {}.getType();

        // The converter and call-adapter factories apply to every method of IOsmoseService, so
        // every method both decodes JSON and blocks.
        return new Retrofit.Builder()
                .baseUrl(platform.getEndpoint())
                .client(getOkHttpClient(context, platform, encryptionKey, callerId))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create(actions, gson, listActions))
                .build().create(IOsmoseService.class);
    }

    private static OkHttpClient getOkHttpClient(Context context,
                                                LibConfig.Platform platform,
                                                String encryptionKey,
                                                String callerId) {
        // The encryption interceptor is added first, so it sees and changes each request before
        // the logging interceptor does.
        EncryptionInterceptor encryptionInterceptor = new EncryptionInterceptor(platform, encryptionKey, callerId);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor stays in the chain but writes nothing.
        httpLoggingInterceptor.setLevel(HTTP_LOG_LEVEL);

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.addInterceptor(encryptionInterceptor);
        okClientBuilder.addInterceptor(httpLoggingInterceptor);
        // As a network interceptor, CacheInterceptor runs only for requests that actually reach
        // the network. Responses served from the disk cache bypass it.
        okClientBuilder.addNetworkInterceptor(new CacheInterceptor());

        // Responses are cached on disk when a cache directory is available
        File baseDir = context.getCacheDir();
        // If getCacheDir returns null, the client is built with no HTTP cache instead of failing.
        if (baseDir != null) {
            File cacheDir = new File(baseDir, CACHE_DIRECTORY_NAME);
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored in the HttpResponseCache
            // subfolder.
            okClientBuilder.cache(new Cache(cacheDir, CACHE_SIZE));
        }

        return okClientBuilder.build();
    }

    public static Gson getGson() {
        // Realm internals are left out of (de)serialization
        return new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Only fields declared on RealmObject itself are skipped. Fields of model
                    // subclasses are still serialized and deserialized.
                    return (f.getDeclaringClass().equals(RealmObject.class));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();
    }

    /**
     * Formats are tried in array order and the first successful parse wins. parse accepts a
     * matching prefix, so order decides which format claims a string. A new SimpleDateFormat is
     * built per attempt because instances are not thread-safe. Day and month names are parsed in
     * English, whatever the device locale.
     */
    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOfDate, JsonDeserializationContext context) throws JsonParseException {
            // Each ParseException is swallowed, and the loop moves on to the next format.
            for (String format : DATE_FORMATS) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
                    return dateFormat.parse(jsonElement.getAsString());
                } catch (ParseException ignored) {}
            }

            // The error lists every accepted pattern, so a bad server value shows what was
            // expected.
            throw new JsonParseException("Unable to decode \"" + jsonElement.getAsString() + "\" | Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }

    private static final String   CACHE_DIRECTORY_NAME = "HttpResponseCache";
    private static final long     CACHE_SIZE           = 10 * 1024 * 1024; // 10MB
    private static final HttpLoggingInterceptor.Level HTTP_LOG_LEVEL= HttpLoggingInterceptor.Level.NONE;
    /**
     * A date-only string fails the first pattern and is then matched by the second. Putting a
     * shorter pattern ahead of a longer one would cut longer strings short, because parse accepts
     * a prefix.
     */
    private static final String[] DATE_FORMATS         = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd",
        "dd/MM/yy HH:mm",
        "EEE MMM dd HH:mm:ss ZZZZ"
    };
}
