/*
 * Describes a store from an account response, decoded with kotlinx.serialization into fields that
 * may all be null.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing JSON keys decode; unknown keys fail unless the Json instance is set to
 * ignore them.
 */
@Serializable
data class Store(
    val address: Address? = null,
    val displayName: String? = null,
    val formattedDistance: String? = null,
    val geoPoint: GeoPoint? = null,
    val isTaxiPickUpAvailable: Boolean? = null,
    val maxCNCLineItem: Int? = null,
    val maxExpressLineItem: Int? = null,
    val name: String? = null
)
