package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Holds nested serializable classes, each with an optional latitude and longitude.
object SavedCartApi {

    /**
     * Null defaults let a point decode even when the JSON omits either coordinate key.
     */
    @Serializable
    data class GeoPointXX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    @Serializable
    data class GeoPointXXX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    @Serializable
    data class GeoPointX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )
}
