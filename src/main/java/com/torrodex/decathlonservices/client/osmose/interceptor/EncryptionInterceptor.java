/*
 * Rewrites each outgoing request's URL through EncryptionUtils when the platform is PROD or
 * PREPROD, then passes the rewritten request on down the chain. Platform, key and caller id are
 * fixed at construction and shared by every call. Any other platform value leaves the request
 * untouched.
 */
package com.torrodex.decathlonservices.client.osmose.interceptor;

import com.torrodex.decathlonservices.config.LibConfig;
import com.torrodex.decathlonservices.utils.EncryptionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EncryptionInterceptor implements Interceptor {

    private final LibConfig.Platform mPlatform;

    private final String mEncryptionKey;

    private final String mCallerId;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return getEncryptedRequest(chain);
    }

    public EncryptionInterceptor(LibConfig.Platform platform, String encryptionKey, String callerId) {
        this.mPlatform = platform;
        this.mEncryptionKey = encryptionKey;
        this.mCallerId = callerId;
    }


    /**
     * Only the URL is swapped: newBuilder carries over the method, headers and body of the
     * original request.
     */
    private Response getEncryptedRequest(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        switch (mPlatform) {
            case PROD:
            case PREPROD:
                try {
                    String encryptedUrl = EncryptionUtils.getEncryptedUrl(mPlatform, request.url().toString(), mEncryptionKey, mCallerId);
                    builder = builder.url(encryptedUrl);
                } catch (Exception e) {
                    // An interceptor may only throw IOException, so encryption failures are
                    // wrapped and the call fails rather than going out with the plain URL.
                    throw new IOException(e);
                }
                break;
            default:
                break;
        }
        return chain.proceed(builder.build());
    }
}
