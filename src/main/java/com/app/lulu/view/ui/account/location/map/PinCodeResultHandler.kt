/*
 * Reacts to the pin-code lookup for the map centre: loading shows the progress indicator and error
 * hides it. Success hides it too, writes the area text into the fragment's view model and stores
 * the response as JSON on the fragment.
 */
package com.app.lulu.view.ui.account.location.map

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PinCodeResultHandler(
    private val fragment: LocationMapFragment,
) : (BaseResult<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>) -> Unit {

    override fun invoke(result: BaseResult<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                // A missing name or city becomes an empty string, so the deliverable area text
                // never receives null.
                val pinName = result.data?.name.orEmpty()
                val cityName = result.data?.city?.name.orEmpty()
                val countryIso = fragment.viewModel.selectedCountry.value?.isocode
                // Delivery is only available when the pin code lies in the selected country
                val isDeliverable = countryIso.equals(result.data?.city?.countryIso, true)
                if (isDeliverable) {
                    fragment.viewModel.setAreaText(pinName, cityName, true)
                } else {
                    // The not-available message replaces the area name, with no city and the flag
                    // set to false.
                    fragment.viewModel.setAreaText(
                        fragment.getString(R.string.fragment_location_map_delivery_not_available),
                        null,
                        false
                    )
                }
                fragment.binding.progressIndicator.hide()
                // The response is kept as JSON even when delivery is not available.
                fragment.gpsResponseString =
                    Json.encodeToString(result.data)
            }
            BaseResult.Status.LOADING -> {
                fragment.binding.progressIndicator.show()
            }
            BaseResult.Status.ERROR -> {
                fragment.binding.progressIndicator.hide()
            }
            else -> {}
        }
    }
}
