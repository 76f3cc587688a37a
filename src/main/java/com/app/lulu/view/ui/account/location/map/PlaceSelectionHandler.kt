/*
 * Handles a fetched search place: if it has coordinates, the map animates there, the search input
 * is cleared and the keyboard is hidden.
 */
package com.app.lulu.view.ui.account.location.map

import com.app.lulu.utils.hideKeyboard
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal class PlaceSelectionHandler(
    private val fragment: LocationMapFragment,
    private val googleMap: GoogleMap
) : (FetchPlaceResponse) -> Unit {

    override fun invoke(response: FetchPlaceResponse) {
        val selectedPlace = response.place

        // A place without coordinates is ignored, leaving the search text and keyboard as they
        // were.
        selectedPlace.latLng?.let { latLng ->
            fragment.animateMapToCoordinates(
                latLng,
                googleMap
            )
            fragment.viewModel.placesSearchInput.value = ""
            fragment.hideKeyboard()
        }
    }
}
