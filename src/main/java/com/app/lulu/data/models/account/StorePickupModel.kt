/*
 * Holds one pickup store's name, identifiers, area code and formatted address for
 * kotlinx.serialization.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class StorePickupModel(
    val name:String,
    val storeId:String,
    val storeAreaCode:String,
    val storeAddressId:String,
    val storeFormattedAddress:String
)
