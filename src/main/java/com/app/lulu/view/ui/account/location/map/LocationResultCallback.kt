/*
 * Location-update callback that logs a debug message each time a location result arrives.
 */
package com.app.lulu.view.ui.account.location.map

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import timber.log.Timber

internal class LocationResultCallback : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        result.lastLocation
        Timber.d("Current location fetched")
    }
}
