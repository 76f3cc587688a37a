/*
 * Lazily builds and caches two PaymentService clients, one per host from ServiceGenerator.webHost.
 * Each client is made once by create, with a fresh OkHttpClient and a Gson converter.
 */
package com.evvara.commerce.paymentservice;

import com.evvara.commerce.service.ServiceGenerator;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * PaymentService clients for the gateway pages of the web shop: one for the Gulf host, one for the
 * India host.
 */
public class RestPaymentClient {

    private static PaymentService service;
    private static PaymentService indiaService;

    /**
     * Synchronized so that concurrent first calls build only one client; later calls return the
     * cached one.
     */
    public static synchronized PaymentService getRetrofitService() {
        if (service == null) service = create(ServiceGenerator.webHost(false));
        return service;
    }

    public static synchronized PaymentService getIndiaRetrofitService() {
        if (indiaService == null) indiaService = create(ServiceGenerator.webHost(true));
        return indiaService;
    }

    /**
     * Retrofit requires baseUrl to end in a slash, otherwise the builder throws.
     */
    private static PaymentService create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(PaymentService.class);
    }
}
