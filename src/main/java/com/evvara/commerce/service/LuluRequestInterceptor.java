/*
 * OkHttp interceptor that copies each request and adds an Authorization header built from the
 * token type and access token in the "lulu_commerce_app" preferences, read afresh on every
 * request, before passing the copy down the chain.
 */
package com.evvara.commerce.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LuluRequestInterceptor implements Interceptor {

    private Context context;

    public LuluRequestInterceptor(Context c) {
        this.context = c;
    }

    @Override
    public Response intercept(Chain chain) throws IOException, OutOfMemoryError {
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        Request oldRequest = chain.request();
        Request.Builder builder = chain.request().newBuilder();
        String access_token = preferences.getString("access_token", "");
        String token_type = preferences.getString("token_type", "");
        // The value is the token type, one space, then the token; "Bearer" and "abc" give "Bearer
        // abc".
        if (access_token != null && token_type != null)
            builder.addHeader("Authorization", token_type + " " + access_token);
        Request newRequest = builder
                .method(oldRequest.method(), oldRequest.body())
                .build();
        return chain.proceed(newRequest);
    }
}
