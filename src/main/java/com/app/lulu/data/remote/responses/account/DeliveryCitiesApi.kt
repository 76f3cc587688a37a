/*
 * Holds the decoded answer that lists delivery cities. Each city carries codes, a country, a
 * district and an express flag.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * A namespace only; it holds no state.
 */
object DeliveryCitiesApi {

    @Serializable
    data class DeliveryCitiesApiResponse(
        val luluCities: List<LuluCity>? = null
    )

    /**
     * isocode and isocodeShort are two separate raw strings.
     */
    @Serializable
    data class LuluCity(
        val code: String? = null,
        val countryIso: String? = null,
        val district: District? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )
}
