/*
 * Decoded map position; either coordinate may be null.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class GeoPoint(
    val latitude: Double? = null,
    val longitude: Double? = null
)
