package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no fields of its own and only groups the nested types, so it decodes from any JSON object
 * whose keys it knows.
 */
@Serializable
class PlaceOrderApiResponse {

    @Serializable
    data class TotalPriceWithTax(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    /**
     * Same shape as TotalPriceWithTax but a separate type, so each can change on its own.
     */
    @Serializable
    data class TotalTax(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    /**
     * Every field has a null default, so an absent key decodes to null rather than failing.
     */
    @Serializable
    data class UnconsignedEntry(
        @SerialName("allowSubstitution")
        val allowSubstitution: Boolean? = null,
        @SerialName("basePrice")
        val basePrice: BasePrice? = null,
        @SerialName("entryNumber")
        val entryNumber: Int? = null,
        @SerialName("isAvailableForExpress")
        val isAvailableForExpress: Boolean? = null,
        @SerialName("product")
        val product: Product? = null,
        @SerialName("quantity")
        val quantity: Int? = null,
        @SerialName("totalPrice")
        val totalPrice: TotalPrice? = null,
        @SerialName("updateable")
        val updateable: Boolean? = null
    )

}
