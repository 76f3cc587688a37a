/*
 * Serializable record of one store's identifiers, formatted address and coordinates; decoding
 * fails unless every field is present.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class OfflineStoreEgyptModel(
    val name : String,
    val storeId : String,
    val storeAreaCode : String,
    val storeAddressId : String,
    val storeFormattedAddress : String,
    val latitude : Double,
    val longitude : Double
)
