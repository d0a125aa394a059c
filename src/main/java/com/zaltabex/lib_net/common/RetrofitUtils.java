/*
 * Builds Retrofit instances that all share one OkHttpClient, so its connection pool and threads
 * are reused; callers add converters and call build.
 */
package com.zaltabex.lib_net.common;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** A Retrofit builder for baseUrl (which must end with "/") on the shared OkHttp client. */
    public static Retrofit.Builder getRetrofitStringBuilder(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT);
    }
}
