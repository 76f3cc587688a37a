package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/*
 * Serializable holders for the saved-cart feature lists and the geo point.
 * Every field is optional and defaults to null when missing.
 */
object SavedCartApi {
    /**
     * A missing entry key decodes as null, not an empty list.
     */
    @Serializable
    data class FeaturesXX(
        val entry: List<EntryXXXX>? = null
    )

    @Serializable
    data class FeaturesXXX(
        val entry: List<EntryXXXXXX> ? = null
    )

    /**
     * Either coordinate can be null on its own; check both before use.
     */
    @Serializable
    data class GeoPoint(
        val latitude: Double? = null,
        val longitude: Double? = null
    )
}
