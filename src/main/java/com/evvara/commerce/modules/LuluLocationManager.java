/*
 * Keeps the last Android Location in one instance created at class load. isLocationEnable is true
 * whenever any location object is held, whatever its age or accuracy, until clear removes it.
 */
package com.evvara.commerce.modules;

import android.location.Location;

public class LuluLocationManager {

    private static final LuluLocationManager mInstance;

    static {
        mInstance = new LuluLocationManager();
    }

    private LuluLocationManager(){
    }

    public static LuluLocationManager getInstance(){
        return mInstance;
    }


    private Location mLocation;

    public boolean isLocationEnable(){
        return mLocation != null;
    }

    public void setLocation(Location location){
        mLocation = location;
    }

    public Location getLocation(){
        return mLocation;
    }

    public void clear(){
        mLocation = null;
    }
}
