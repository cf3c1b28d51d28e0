package com.torrodex.decathlonservices.client.osmose.interceptor;

import com.torrodex.decathlonservices.config.LibConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Permet une gestion du cache côté android lorsque le server ne répond pas d'entête Cache-Control.
 */
public class CacheInterceptor implements Interceptor {
    /**
     * Adds Cache-Control only when the response has none. A header sent by the server always wins
     * over the value the caller put on the request.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The header is read from the request before proceeding, so the caller's chosen value is
        // the one copied.
        String paramCacheControl = chain.request().header(LibConfig.Network.HEADER_CACHE_CONTROL);
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        // Dans le cas où le serveur ne renvoi pas de Cache-Control et que nous avions choisi d'en mettre une
        if (response.headers(LibConfig.Network.HEADER_CACHE_CONTROL).isEmpty() && paramCacheControl != null) {
            // Ajout du cache control
            builder.addHeader(LibConfig.Network.HEADER_CACHE_CONTROL, paramCacheControl);
        }
        return builder.build();
    }
}
