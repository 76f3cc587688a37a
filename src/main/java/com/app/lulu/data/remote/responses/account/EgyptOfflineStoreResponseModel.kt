/*
 * Declares a serializable data class for a JSON object holding four bound coordinates, a source
 * coordinate pair, pagination and a store list.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes, and the store list may
 * be null or contain null entries.
 */
@Serializable
data class EgyptOfflineStoreResponseModel(
    @SerialName("boundEastLongitude")
    val boundEastLongitude: Double? = null,
    @SerialName("boundNorthLatitude")
    val boundNorthLatitude: Double? = null,
    @SerialName("boundSouthLatitude")
    val boundSouthLatitude: Double? = null,
    @SerialName("boundWestLongitude")
    val boundWestLongitude: Double? = null,
    @SerialName("pagination")
    val pagination: Pagination? = null,
    @SerialName("sourceLatitude")
    val sourceLatitude: Double? = null,
    @SerialName("sourceLongitude")
    val sourceLongitude: Double? = null,
    @SerialName("stores")
    val stores: List<Store?>? = null
)
