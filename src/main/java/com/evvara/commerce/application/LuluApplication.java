/*
 * Application subclass that initialises the ServiceConnector singleton with the application
 * context when the process starts.
 */
package com.evvara.commerce.application;

import androidx.multidex.MultiDexApplication;

import com.evvara.commerce.service.ServiceConnector;

public class LuluApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init(){
        ServiceConnector.getInstance().init(this);
    }
}
