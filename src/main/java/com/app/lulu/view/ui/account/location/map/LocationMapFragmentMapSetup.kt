/*
 * Prepares a ready map: it fades the map in, starts the marker animation, sets country-based
 * coordinates, and looks up the pin code of the map centre whenever the camera stops.
 */
package com.app.lulu.view.ui.account.location.map

import android.graphics.drawable.Animatable
import com.app.lulu.utils.show
import com.google.android.gms.maps.GoogleMap

internal fun LocationMapFragment.applyMapSetup(map: GoogleMap) {
    setMyLocationButton(mapFragment)

    binding.map.animate().alpha(1f).setDuration(250)

    // The camera target is the map centre under the fixed marker image.
    map.setOnCameraIdleListener {
        binding.imgMapMarker.show()

        val latLng = map.cameraPosition.target
        getPinCodeBasedOnGps(latLng)
    }

    (binding.imgMapMarker.drawable as? Animatable)?.start()

    setMapCoordinatesBasedOnCountry(map)
}
