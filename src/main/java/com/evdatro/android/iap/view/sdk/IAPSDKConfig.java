/*
 * Immutable settings for IAPSDK.initialize, copied field by field from a builder whose chained
 * setters each return the builder. Unset builder fields keep Java defaults: null for the color,
 * environment and language, and false for both flags.
 */
package com.evdatro.android.iap.view.sdk;

import android.content.Context;

public final class IAPSDKConfig {

    // optional.
    public final String primaryColor;
    // optional.
    public final boolean showQrCodeOnPad;
    // optional.
    public final boolean showDefaultResultPage;
    public final IAPSDKEnv iapsdkEnv;
    public final IAPLanguage language;

    public IAPSDKConfig(IAPSDKConfigBuilder builder) {
        this.primaryColor = builder.primaryColor;
        this.showQrCodeOnPad = builder.showQrCodeOnPad;
        this.showDefaultResultPage = builder.showDefaultResultPage;
        this.iapsdkEnv = builder.iapsdkEnv;
        // A null language is replaced by EN in IAPSDKInitializer.init; a null primaryColor makes
        // GlobalTheme.setPrimaryColor log an error and write nothing.
        this.language = builder.language;
    }

    public static class IAPSDKConfigBuilder{
        public Context context;
        public String primaryColor;
        public boolean showQrCodeOnPad;
        public boolean showDefaultResultPage;
        public IAPSDKEnv iapsdkEnv;
        public IAPLanguage language;
        public IAPSDKConfigBuilder context(Context context){
            this.context = context;
            return this;
        }
        public IAPSDKConfigBuilder primaryColor(String primaryColor){
            this.primaryColor = primaryColor;
            return this;
        }
        public IAPSDKConfigBuilder showQrCodeOnPad(boolean showQrCodeOnPad){
            this.showQrCodeOnPad = showQrCodeOnPad;
            return this;
        }
        /**
         * The overloads named context pick their field by argument type: a boolean sets
         * showDefaultResultPage, an IAPSDKEnv sets iapsdkEnv, and an IAPLanguage sets language.
         */
        public IAPSDKConfigBuilder context(boolean showDefaultResultPage){
            this.showDefaultResultPage = showDefaultResultPage;
            return this;
        }
        public IAPSDKConfigBuilder context(IAPSDKEnv iapsdkEnv){
            this.iapsdkEnv = iapsdkEnv;
            return this;
        }
        public IAPSDKConfigBuilder context(IAPLanguage language){
            this.language = language;
            return this;
        }
        public IAPSDKConfig build(){
            return new IAPSDKConfig(this);
        }
    }
}
