/*
 * Holds the SDK's context and writes an IAPSDKConfig into the "iap_config" store through the
 * GlobalTheme and GlobalShowMode singletons, then serves reads by delegating to them. init creates
 * a fresh store and hands it to each setter, so both singletons share it afterwards; the getters
 * also work before init because those singletons can create a store themselves.
 */
package com.evdatro.android.iap.view.sdk;

import android.content.Context;

import com.evdatro.android.store.SPKVStore;

public final class IAPSDKInitializer {
    public Context context;
    private SPKVStore spkvStore;

    private IAPSDKInitializer() {
    }

    public static IAPSDKInitializer getInstance() {
        return IAPSDKInitializerHolder.instance;
    }

    public static class IAPSDKInitializerHolder {
        private final static IAPSDKInitializer instance = new IAPSDKInitializer();

        private IAPSDKInitializerHolder() {
        }
    }

    public void init(Context context, IAPSDKConfig config) {
        this.context = context;
        this.spkvStore = new SPKVStore("iap_config", context);
        GlobalTheme.getInstance().setPrimaryColor(spkvStore, config.primaryColor);
        GlobalShowMode.getInstance().setShowQrCodeOnPad(spkvStore, config.showQrCodeOnPad);
        GlobalShowMode.getInstance().setShowDefaultPage(spkvStore, config.showDefaultResultPage);
        GlobalTheme.getInstance().setLan(spkvStore,
                context,
                config.language == null ? IAPLanguage.EN : config.language);
    }

    public String getLan(Context context){
        return GlobalTheme.getInstance().getLan(context.getApplicationContext());
    }

    public boolean getShowQrCode(Context context){
        return GlobalShowMode.getInstance().getShowQrCode(context);
    }

    public boolean getShowDefaultResultPage(Context context){
        return GlobalShowMode.getInstance().getShowDefaultResultPage(context);
    }
}
