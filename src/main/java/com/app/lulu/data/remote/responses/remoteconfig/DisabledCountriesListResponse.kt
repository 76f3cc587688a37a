package com.app.lulu.data.remote.responses.remoteconfig

import kotlinx.serialization.Serializable

/**
 * The "offer_disabled_countries" remote config value: the two-letter site codes where offer
 * badges are hidden. The field defaults to null, so an empty object decodes.
 */
@Serializable
data class DisabledCountriesListResponse(
    val offerDisabledCountries: List<String?>? = null
)
