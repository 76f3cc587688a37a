/*
 * Holds a price object decoded from JSON with kotlinx.serialization; every field is nullable and
 * defaults to null, so keys that are absent decode as null.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is parsed as a number; the quantities and wasPrice stay as the raw strings.
 */
@Serializable
data class Price(
    @SerialName("currencyIso")
    val currencyIso: String? = null,
    @SerialName("formattedValue")
    val formattedValue: String? = null,
    @SerialName("maxQuantity")
    val maxQuantity: String? = null,
    @SerialName("minQuantity")
    val minQuantity: String? = null,
    @SerialName("priceType")
    val priceType: String? = null,
    @SerialName("value")
    val value: Double? = null,
    @SerialName("wasPrice")
    val wasPrice: String? = null
)
