package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Only the "en" entry is read.
     */
    @Serializable
    data class MobileMedia(
        @SerialName("en")
        val en: String? = null
    )

    /**
     * Every field defaults to null, so absent keys decode as null; quantities and wasPrice stay
     * strings, while value is numeric.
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

    @Serializable
    class Product
}
