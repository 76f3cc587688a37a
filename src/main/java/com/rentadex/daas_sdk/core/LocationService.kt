package com.rentadex.daas_sdk.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.rentadex.daas_sdk.model.Location

/**
 * The device's last known position from the system location providers.
 */
internal class LocationService {
    companion object {
        fun isLocationEnabled(application: Application): Boolean {
            val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    /**
     * The newest fix of any provider, or null when none has one. Callers check the permission.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(application: Application): Location? {
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val best = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return null
        return Location(best.latitude, best.longitude)
    }
}
