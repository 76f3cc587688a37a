/*
 * Keeps one process-wide instance holding the OkHttpClient that RequestCall runs on and an
 * executor that posts work to the main looper's Handler. initClient should run before the first
 * request: getInstance lazily builds a default client, and a later initClient replaces the
 * instance, while code already holding the old instance keeps its client. The static get,
 * postString and post methods start the request builders.
 */
package com.evdatro.lego.network.http;

import android.os.Handler;
import android.os.Looper;

import com.evdatro.lego.network.http.builder.GetBuilder;
import com.evdatro.lego.network.http.builder.PostFormBuilder;
import com.evdatro.lego.network.http.builder.PostStringBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient the requests run on (set by initClient) and the executor that hands
 * callbacks to the main thread.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;
    private final Executor delivery;

    private OkHttpUtils(OkHttpClient client) {
        // A null client falls back to a default OkHttpClient.
        this.okHttpClient = client == null ? new OkHttpClient() : client;
        Handler main = new Handler(Looper.getMainLooper());
        // Runnables given to this executor run on the main thread, in the order they were posted.
        this.delivery = main::post;
    }

    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            // Replaces the instance every time, even when one already exists.
            instance = new OkHttpUtils(client);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        // Double-checked: the volatile field lets this unlocked read see a fully built instance,
        // and the second check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) instance = new OkHttpUtils(null);
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Executor getDelivery() {
        return delivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
