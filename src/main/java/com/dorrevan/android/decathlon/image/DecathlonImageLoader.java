package com.dorrevan.android.decathlon.image;

import android.content.Context;
import android.widget.ImageView;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Utility to wrap Picasso accessor
 */
public class DecathlonImageLoader {

    /**
     * Only start sets this. Every displayImage method reads it, so calling one before start throws
     * a NullPointerException.
     */
    private static DecathlonImageLoader sInstance;

    private Picasso mPicasso;

    /**
     * 60 * 60 * 24 * 30 = 2,592,000 seconds, which is 30 days.
     */
    private final static long DISC_CACHE_AGE_LIMIT = 60 * 60 * 24 * 30;
    /**
     * 60 * 60 * 24 = 86,400 seconds.
     */
    private static final long ONE_DAY_IN_SECONDS = 60 * 60 * 24;

    /**
     * Needs to be called before loading images.
     *
     * @param context the app context
     */
    public static void start(Context context) {
        // Each call builds a new Picasso and HTTP client and replaces the previous loader.
        sInstance = new DecathlonImageLoader(context);
    }

    /**
     * Utility to load images with Picasso.
     *
     * @param url the image URL to be loaded.
     * @param view the UI element to assign the loaded asset to the drawable.
     */
    public static void displayImage(final String url, final ImageView view) {
        sInstance.mPicasso.load(url).into(view);
    }

    /**
     * Utility to load images with Picasso.
     *
     * @param url the image URL to be loaded.
     * @param view the UI element to assign the loaded asset to the drawable.
     */
    public static void displayImage(final String url, final ImageView view,
            final Callback callback) {
        sInstance.mPicasso.load(url).into(view, callback);
    }


    /**
     * errorResId is shown in the view if loading the URL fails.
     */
    public static void displayImage(final String url, final int errorResId, final ImageView view) {
        sInstance.mPicasso.load(url).error(errorResId).into(view);
    }

    /**
     * Loads a local drawable resource, so no network request is made.
     */
    public static void displayImage(final int resId, final ImageView view) {
        sInstance.mPicasso.load(resId).into(view);
    }

    public static void displayImageWithPlaceholder(final String url, final ImageView view,
            final int placeholderResId) {
        sInstance.mPicasso.load(url).placeholder(placeholderResId).into(view);
    }

    public static void displayImageWithPlaceholder(final String url, final ImageView view,
            final int placeholderResId, final Callback callback) {
        sInstance.mPicasso.load(url).placeholder(placeholderResId).into(view, callback);
    }


    private DecathlonImageLoader(Context context) {
        // As a network interceptor, this runs only for responses that actually come from the
        // network. It overwrites whatever Cache-Control the server sent with max-age=86400.
        final OkHttpClient client = new OkHttpClient().newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        final Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .header("Cache-Control", "max-age=" + ONE_DAY_IN_SECONDS)
                                .build();
                    }
                })
                .build();
        // Picasso downloads through this client, so the header rewrite applies to every image it
        // loads.
        mPicasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(client))
                .build();
    }
}
