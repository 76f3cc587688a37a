/*
 * Persists the UI primary color and language code in the "iap_config" store and reads them back
 * with fallbacks. Setters adopt the store they are passed; getters create one from the context if
 * none is held yet, and a read failure returns "#00A75D" for the color or "en" for the language.
 */
package com.evdatro.android.iap.view.sdk;

import android.content.Context;
import android.util.Log;

import com.evdatro.android.store.SPKVStore;

public final class GlobalTheme {
    private SPKVStore store;

    private final String themeKey = "primaryColor";
    private final String defaultPrimaryColor = "#00A75D";
    public void setPrimaryColor(SPKVStore spkvStore, String value){
        try {
            this.store = spkvStore;
            // A null value throws here and is only logged, so nothing is written for this call.
            store.put(themeKey, value.getBytes());
        }catch (Exception e){
            Log.e("LIB_IAP", "setPrimaryColor error: "+e.getMessage());
        }
    }

    private GlobalTheme() {
    }

    public static class ThemeHolder{
        private final static GlobalTheme instance = new GlobalTheme();

        private ThemeHolder() {
        }
    }

    public static GlobalTheme getInstance(){
        return ThemeHolder.instance;
    }

    public String getLan(Context context){
        try {
            if (store == null) {
                store = new SPKVStore("iap_config", context);
            }
            return new String((byte[]) (store.get(lanKey).rightValue().unsafeGet()).unsafeGet());
        }catch (Exception e){
            return "en";
        }
    }

    public void setLan(SPKVStore spkvStore, Context context, IAPLanguage iapLanguage){
        try {
            this.store = spkvStore;
            store.put(lanKey, iapLanguage.lan.getBytes());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private final String lanKey = "languageKey";
    public String getPrimaryColor(Context context){
        // Unlike getLan, store creation here sits outside the try, so an exception from the
        // SPKVStore constructor reaches the caller instead of returning the default color.
        if (store == null) {
            store = new SPKVStore("iap_config", context);
        }
        try {
            byte[] value = (byte[]) (store.get(themeKey).rightValue().unsafeGet()).unsafeGet();
            return new String(value);
        }catch (Exception e){
            e.printStackTrace();
            return defaultPrimaryColor;
        }
    }
}
