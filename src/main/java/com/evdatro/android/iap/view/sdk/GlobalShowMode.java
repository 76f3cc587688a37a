/*
 * Stores and reads two display flags, whether pads show a QR code and whether the default result
 * page appears, as "true"/"false" bytes in the "iap_config" key-value store. The setters adopt the
 * store they are given and write to it, so after IAPSDKInitializer.init every getter reads from
 * that same instance; before that, the getters may create their own store from the context. Read
 * values pass through Boolean.parseBoolean, so only a case-insensitive "true" yields true, and any
 * exception while reading falls back to a fixed default.
 */
package com.evdatro.android.iap.view.sdk;

import app.iap.internal.AppUtils;

import android.content.Context;

import com.evdatro.android.store.SPKVStore;

public final class GlobalShowMode {
    private SPKVStore spkvStore;
    private final String payModeKey = "payMode";
    private final String resultPageKey = "resultPageKey";
    private final boolean isPadShowQrCode = false;
    private final boolean showDefaultResultPage = true;

    public String getLan(Context context) {
        return null;
    }

    private GlobalShowMode() {
    }

    public static class PayModeHolder{
        private final static GlobalShowMode instance = new GlobalShowMode();

        private PayModeHolder() {
        }
    }

    public static GlobalShowMode getInstance(){
        return PayModeHolder.instance;
    }

    public boolean getShowDefaultResultPage(Context context){
        try {
            if (spkvStore == null) {
                spkvStore = new SPKVStore("iap_config", context);
            }
            // The entry is unwrapped twice and cast to byte[]; any exception in that chain returns
            // showDefaultResultPage, which is true.
            String value = new String((byte[]) (spkvStore.get(resultPageKey).rightValue().unsafeGet()).unsafeGet());
            return Boolean.parseBoolean(value);
        }catch (Exception e){
            e.printStackTrace();
            return showDefaultResultPage;
        }
    }

    public boolean getShowQrCode(Context context){
        try {
            // A store already held, from a setter or an earlier getter, is read whatever the
            // screen size; without one, only large screens create a store and read the flag, and
            // other devices get false.
            if (spkvStore != null) {
                String value = new String((byte[]) (spkvStore.get(payModeKey).rightValue().unsafeGet()).unsafeGet());
                return Boolean.parseBoolean(value);
            }
            if (AppUtils.isLargeScreen(context)){
                spkvStore = new SPKVStore("iap_config", context);
                String value = new String((byte[]) (spkvStore.get(payModeKey).rightValue().unsafeGet()).unsafeGet());
                return Boolean.parseBoolean(value);
            }
            return isPadShowQrCode;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void setShowDefaultPage(SPKVStore spkvStore, boolean isShowDefaultPage){
        this.spkvStore = spkvStore;
        spkvStore.put(resultPageKey, String.valueOf(isShowDefaultPage).getBytes());
    }
    public void setShowQrCodeOnPad(SPKVStore spkvStore,  boolean isShowQrCode){
        this.spkvStore = spkvStore;
        spkvStore.put(payModeKey, String.valueOf(isShowQrCode).getBytes());
        // Also writes "en" under "lanKey", an entry separate from the "languageKey" one that
        // GlobalTheme reads and writes.
        spkvStore.put(lanKey, lan.getBytes());
    }

    private final String lan = "en";
    private final String lanKey = "lanKey";
}
