package com.draritia.onlinedictionary.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that makes server answers cacheable for a minute, so repeating a search
 * soon after is answered from the client's response cache. OkHttp caches only GET answers, and
 * a Pragma header from the server no longer prevents it.
 */
public class CacheInterceptor implements Interceptor {

    private static final String CACHE_CONTROL = "Cache-Control";
    private static final String PRAGMA = "Pragma";
    private static final int MAX_AGE_SECONDS = 60;

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader(PRAGMA)
                .header(CACHE_CONTROL, "public, max-age=" + MAX_AGE_SECONDS)
                .build();
    }
}
