/*
 * Static helpers that build a LocationManager for an Activity, Fragment or Service, using a
 * custom-dialog configuration for the Activity and Fragment cases and a silent one for a Service.
 * The Activity and Fragment entry points keep the caller's callback in a static field, and an
 * inner listener forwards only location changes and failures to it, ignoring the other events. The
 * latest manager is held only weakly, so cancel reaches it only while something else still
 * references it.
 */
package com.evdatro.lego.android.base.utils.location;

import android.app.Activity;
import android.app.Service;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdatro.lego.android.base.utils.location.configuration.Configurations;
import com.evdatro.lego.android.base.utils.location.listener.LocationCallback;
import com.evdatro.lego.android.base.utils.location.listener.LocationListener;
import com.evdatro.lego.android.base.utils.location.providers.dialogprovider.DialogProvider;

import java.lang.ref.WeakReference;

public class LocationUtils {

    /**
     * Shared by every manager built through createLocationManager, and the listener reads it when
     * an event arrives, so after a later call earlier managers report to the newest callback.
     */
    private static LocationCallback locationCallback;

    /**
     * Starts out holding null so cancel can call get without first checking the reference itself;
     * each createLocationManager call replaces it.
     */
    private static WeakReference<LocationManager> locationManager = new WeakReference<>(null);

    public static LocationManager getLocation(Activity activity, LocationCallback callback, String dialogTitle, DialogProvider dialogProvider) {
        // Passes an empty dialog content, unlike the overloads that take one.
        return createLocationManager(activity, null, callback, dialogTitle, "", dialogProvider);
    }

    public static LocationManager getLocationByGps(Activity activity, LocationCallback callback,
                                                   String dialogTitle, String dialogContent, DialogProvider dialogProvider) {
        return createLocationManager(activity, null, callback, dialogTitle, dialogContent, dialogProvider);
    }

    public static LocationManager getLocation(Fragment fragment, LocationCallback callback,
                                              String dialogTitle, String dialogContent, DialogProvider dialogProvider) {
        return createLocationManager(null, fragment, callback, dialogTitle, dialogContent, dialogProvider);
    }


    private static LocationManager createLocationManager(Activity activity, Fragment fragment, LocationCallback locationCallback,
                                                         String dialogTitle, String dialogContent, DialogProvider dialogProvider) {
        LocationUtils.locationCallback = locationCallback;
        locationManager = new WeakReference<>(create(activity, fragment, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                LocationUtils.locationCallback.onLocationChanged(location);
            }

            @Override
            public void onPermissionGranted(boolean alreadyHadPermission) {

            }

            @Override
            public void onLocationFailed(int type) {
                LocationUtils.locationCallback.onLocationFailed(type);
            }

            @Override
            public void onProcessTypeChanged(int processType) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

        }, dialogTitle, dialogContent, dialogProvider));
        // The caller must keep the returned manager, since this class holds no strong reference to
        // it.
        return locationManager.get();
    }

    public static void cancel() {
        // Does nothing when no manager was created or the last one has been collected.
        if (locationManager.get() != null) {
            locationManager.get().onDestroy();
        }
    }

    /**
     * 从activity或fragment进行创建
     */
    public static LocationManager create(Activity activity, Fragment fragment, LocationListener locationListener, String dialogTitle, String dialogContent, DialogProvider dialogProvider) {
        // Uses the application context, not the activity's own; with a null activity the fragment
        // must be non-null and attached, since requireContext throws otherwise.
        LocationManager.Builder builder = new LocationManager.Builder((activity != null ? activity : fragment.requireContext()).getApplicationContext())
                .configuration(Configurations.customDialogConfiguration(dialogTitle, dialogContent, dialogProvider))
                .notify(locationListener);

        // When both an activity and a fragment are given, the activity is used.
        if (activity != null) {
            builder.activity(activity);
        } else if (fragment != null) {
            builder.fragment(fragment);
        }
        return builder.build();

    }

    /**
     * 从service进行创建
     */
    public static LocationManager create(Service service, LocationListener locationListener) {
        // Uses the silent configuration with false, and no activity or fragment is set on the
        // builder.
        LocationManager.Builder builder = new LocationManager.Builder(service.getApplicationContext())
                .configuration(Configurations.silentConfiguration(false))
                .notify(locationListener);
        return builder.build();
    }
}
