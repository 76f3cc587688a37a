/*
 * Builds Retrofit service proxies and the URLs they use. A "selected_country" of "IN" in the
 * "lulu_commerce_app" preferences picks the India host; every other value, the "AE" default
 * included, uses the general host. Each factory method creates its own OkHttpClient with logging,
 * token injection and fixed timeouts, and the add-to-cart variants add the delaying interceptor
 * and a one-request dispatcher. Create and reset variants have identical bodies, so a reset is
 * just a fresh build.
 */
package com.evvara.commerce.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * Web host of the shop, ending in "/": the Java system property "backend.url" (default
     * http://localhost:8080/), and for India "backend.url.india" (default the same host).
     */
    public static String webHost(boolean india) {
        // The India fallback is the raw general value, taken before the slash check, so an unset
        // India property follows backend.url exactly.
        String host = System.getProperty("backend.url", "http://localhost:8080/");
        if (india) host = System.getProperty("backend.url.india", host);
        // For example "h" and "h/" both return "h/", so callers can append paths without adding a
        // separator.
        return host.endsWith("/") ? host : host + "/";
    }

    public static String BASE_URL(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        // The match below is exact and case-sensitive: "in" or "AE" both use the general host.
        String country_code = preferences.getString("selected_country", "AE");
        // Retrofit rejects a base URL without a trailing "/"; webHost supplies it and the appended
        // path keeps it.
        String url = webHost(false) + "commercewebservices/v2/";
        if (country_code.equals("IN"))
            url = webHost(true) + "commercewebservices/v2/";
        return url;
    }

    public static String BASE_URL_IMAGE(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String country_code = preferences.getString("selected_country", "AE");
        // Neither value has a trailing slash, so callers that join paths see the same results
        // for every country.
        String url = webHost(false).substring(0, webHost(false).length() - 1);
        // Dropping the last character removes exactly the slash webHost always ends with, leaving
        // scheme, host and any path intact.
        if (country_code.equals("IN"))
            url = webHost(true).substring(0, webHost(true).length() - 1);
        return url;
    }

    public static String CLIENT_SECRET(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String country_code = preferences.getString("selected_country", "AE");
        // The same "IN"-only rule as the URL methods picks one of the two fixed strings.
        String secret = "CLIENT_SECRET_PLACEHOLDER";
        if (country_code.equals("IN"))
            secret = "CLIENT_SECRET_INDIA_PLACEHOLDER";
        return secret;
    }

    public static String BASE_URL_WITHOUT_EXTENTION(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String country_code = preferences.getString("selected_country", "AE");
        // Unlike BASE_URL, no web-service path is appended, and the trailing slash from webHost
        // remains.
        String url = webHost(false);
        if (country_code.equals("IN"))
            url = webHost(true);
        return url;
    }


    /**
     * Applied in seconds to every client built here: 30 to connect, 30 for each read and each
     * write.
     */
    private static final long READ_TIMEOUT = 30L;
    private static final long WRITE_TIMEOUT = 30L;
    private static final long CONNECT_TIMEOUT = 30L;

    /**
     * Rebuilds the general service from scratch, reading the country preference again.
     */
    public static <S> S resetRetrofit(Context context, Class<S> serviceClass) {
        LuluRequestInterceptor interceptor = new LuluRequestInterceptor(context);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request lines and response codes. The Authorization header is redacted
        // from the output.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.redactHeader("Authorization");
        // Lenient Gson accepts slightly malformed JSON, such as unquoted names or single-quoted
        // strings, instead of failing the call.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL(context))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The builder is new, so its interceptor list is empty and both checks pass; logging is
        // added first and so wraps the token interceptor, seeing the request before the
        // Authorization header is attached.
        if (!httpClient.interceptors().contains(interceptor) && !httpClient.interceptors().contains(loggingInterceptor)) {
            httpClient.addInterceptor(loggingInterceptor);
            httpClient.addInterceptor(interceptor);
        }
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        return builder.build().create(serviceClass);
    }

    public static <S> S createService(Context context, Class<S> serviceClass) {
        LuluRequestInterceptor interceptor = new LuluRequestInterceptor(context);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.redactHeader("Authorization");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL(context))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (!httpClient.interceptors().contains(interceptor) && !httpClient.interceptors().contains(loggingInterceptor)) {
            httpClient.addInterceptor(loggingInterceptor);
            httpClient.addInterceptor(interceptor);
        }
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        return builder.build().create(serviceClass);
    }

    public static <S> S resetAddToCartRetrofit(Context context, Class<S> serviceClass) {
        AddToCartLuluRequestInterceptor interceptor = new AddToCartLuluRequestInterceptor(context);
        // A limit of one running request makes queued asynchronous calls run one after another;
        // synchronous execute calls do not count against this limit.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.redactHeader("Authorization");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL(context))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (!httpClient.interceptors().contains(interceptor) && !httpClient.interceptors().contains(loggingInterceptor)) {
            // Since logging wraps the token interceptor, the duration it logs includes that
            // interceptor's one-second sleep.
            httpClient.addInterceptor(loggingInterceptor);
            httpClient.addInterceptor(interceptor);
        }
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Without this line the client keeps OkHttp's default dispatcher, which allows 64 requests
        // at once.
        httpClient.dispatcher(dispatcher);
        builder.client(httpClient.build());
        return builder.build().create(serviceClass);
    }

    /**
     * Builds the add-to-cart service exactly as resetAddToCartRetrofit does; creating the
     * dispatcher before the interceptor changes nothing, since it is only attached to the builder
     * further down.
     */
    public static <S> S createAddToCartService(Context context, Class<S> serviceClass) {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        AddToCartLuluRequestInterceptor interceptor = new AddToCartLuluRequestInterceptor(context);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        loggingInterceptor.redactHeader("Authorization");
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL(context))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (!httpClient.interceptors().contains(interceptor) && !httpClient.interceptors().contains(loggingInterceptor)) {
            httpClient.addInterceptor(loggingInterceptor);
            httpClient.addInterceptor(interceptor);
        }
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        httpClient.dispatcher(dispatcher);
        builder.client(httpClient.build());
        return builder.build().create(serviceClass);
    }
}
