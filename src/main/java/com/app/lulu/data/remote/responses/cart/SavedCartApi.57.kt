package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so a payload missing any of these keys still decodes.
     */
    @Serializable
    data class RegionX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    @Serializable
    data class RegionXX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )
}
