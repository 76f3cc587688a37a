/*
 * Logs each call passing through the OkHttp chain at debug level under the given tag, before the
 * request goes on to the server and, if asked, after the response comes back.
 */
package com.evdatro.lego.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and url and, when showResponse is set, the response code.
 */
class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, request.method() + " " + request.url());
        // proceed passes the request down the chain. An IOException from it skips the response log
        // and propagates to the caller.
        Response response = chain.proceed(request);
        if (showResponse) Log.d(tag, response.code() + " " + request.url());
        return response;
    }
}
