package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
object SavedCartApi {

    @Serializable
    data class SavedBy(
        val name: String? = null,
        val uid: String? = null
    )

    @Serializable
    data class RegionXXX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )
}
