package com.evdatro.android.iap.view.sdk;

import android.content.Context;

/**
 * iap sdk入口类
 */
public final class IAPSDK {

    /**
     * Call this before the getters. Until it runs, they fall back to built-in defaults.
     */
    public static void initialize(Context context, IAPSDKConfig config){
        IAPSDKInitializer.getInstance().init(context, config);
    }

    /**
     * @param context: any context; its application context is used.
     * @return the primary color string: maybe just like this "#ffffff"
     */
    public static String getPrimaryColor(Context context){
        return GlobalTheme.getInstance().getPrimaryColor(context.getApplicationContext());
    }

    /**
     * @param context: any context; its application context is used.
     * @return true means should show qr code if device is large screen.
     * */
    public static boolean getShowQrCode(Context context){
        return IAPSDKInitializer.getInstance().getShowQrCode(context.getApplicationContext());
    }

    public static boolean getShowDefaultResultPage(Context context){
        return IAPSDKInitializer.getInstance().getShowDefaultResultPage(context.getApplicationContext());
    }
    public static String getLanguage(Context context){
        // The context is passed unchanged here; IAPSDKInitializer.getLan takes its application
        // context itself.
        return IAPSDKInitializer.getInstance().getLan(context);
    }
}
