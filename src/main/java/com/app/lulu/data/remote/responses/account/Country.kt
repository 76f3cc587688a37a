/*
 * Holds one country's name, isocode and feature flags, decoded from JSON by kotlinx.serialization.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a missing key decodes to null instead of
 * failing; each SerialName must match its payload key exactly, spelling included.
 */
@Serializable
data class Country(
    @SerialName("isAddressVerificaitonEnabled")
    val isAddressVerificaitonEnabled: Boolean? = null,
    @SerialName("isAppEnabled")
    val isAppEnabled: Boolean? = null,
    @SerialName("isCancelEnabled")
    val isCancelEnabled: Boolean? = null,
    @SerialName("isCncEnabled")
    val isCncEnabled: Boolean? = null,
    @SerialName("isOnDemandDeliveryEnabled")
    val isOnDemandDeliveryEnabled: Boolean? = null,
    @SerialName("isReturnEnabled")
    val isReturnEnabled: Boolean? = null,
    @SerialName("isocode")
    val isocode: String? = null,
    @SerialName("name")
    val name: String? = null
)
