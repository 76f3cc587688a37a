/*
 * OkHttp interceptor for the add-to-cart client: it adds an Authorization header from the token
 * type and access token saved in the "lulu_commerce_app" preferences, then blocks the calling
 * thread for one second before passing the request on. With the one-request dispatcher set up in
 * ServiceGenerator, queued asynchronous add-to-cart calls therefore start at least one second
 * apart.
 */
package com.evvara.commerce.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddToCartLuluRequestInterceptor implements Interceptor {

    private Context context;

    public AddToCartLuluRequestInterceptor(Context c) {
        this.context = c;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException, OutOfMemoryError {
        // Preferences are read on every request, so a token saved after the client was built is
        // still used.
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        Request oldRequest = chain.request();
        Request.Builder builder = chain.request().newBuilder();
        String access_token = preferences.getString("access_token", "");
        String token_type = preferences.getString("token_type", "");
        // Token type "Bearer" with token "abc" gives the header "Bearer abc".
        if (access_token != null && token_type != null)
            builder.addHeader("Authorization", token_type + " " + access_token);
        // Delay each add-to-cart request by one second
        SystemClock.sleep(1000);
        Request newRequest = builder
                .method(oldRequest.method(), oldRequest.body())
                .build();
        return chain.proceed(newRequest);
    }
}
