/*
 * Turns autocomplete predictions into models of place id and full text, then hands the list to the
 * places adapter for display.
 */
package com.app.lulu.view.ui.account.location.map

import com.app.lulu.data.models.account.MapPlacesModel
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal class PlacesPredictionHandler(
    private val placesAdapter: MapPlacesAdapter
) : (FindAutocompletePredictionsResponse) -> Unit {

    override fun invoke(response: FindAutocompletePredictionsResponse) {
        val mapPlacesPredictions =
            response.autocompletePredictions.map { prediction ->
                MapPlacesModel(
                    prediction.placeId,
                    prediction.getFullText(null).toString(),
                )
            }

        // An empty prediction list clears the shown suggestions.
        placesAdapter.submitList(mapPlacesPredictions)
    }
}
