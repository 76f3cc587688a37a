/*
 * Process-wide holder of two service proxies built by ServiceGenerator, a general one and an
 * add-to-cart one. Both stay null until init runs. Because the base URL is read only when a client
 * is built, reset is what makes a changed selected country take effect.
 */
package com.evvara.commerce.service;

import android.content.Context;

public class ServiceConnector {

    private static final ServiceConnector mInstance;

    static {
        mInstance = new ServiceConnector();
    }

    private LuluService mService;
    private LuluService mAddToCartService;

    private ServiceConnector() {

    }

    public void init(Context context) {
        mService = ServiceGenerator.createService(context, LuluService.class);
        mAddToCartService = ServiceGenerator.createAddToCartService(context, LuluService.class);
    }

    public void reset(Context context) {
        mService = ServiceGenerator.resetRetrofit(context, LuluService.class);
        mAddToCartService = ServiceGenerator.resetAddToCartRetrofit(context, LuluService.class);
    }

    public static ServiceConnector getInstance() {
        return mInstance;
    }

    public LuluService service() {
        return mService;
    }

    public LuluService addToCartService() {
        return mAddToCartService;
    }

}
