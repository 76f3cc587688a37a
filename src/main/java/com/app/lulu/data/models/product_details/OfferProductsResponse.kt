/*
 * Models a kotlinx.serialization offers payload: an optional list of offers, each with shop and
 * product identifiers and up to three prices. Every field defaults to null, so missing JSON keys
 * still decode.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferProductsResponse(
    val offers: List<Offers>? = null
) {
    /**
     * The JSON key "price" decodes into totalPrice, and discountValue stays a string.
     */
    @Serializable
    data class Offers(
        val id: String? = null,
        val code: String? = null,
        val productCode: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        @SerialName("price")
        val totalPrice: Price? = null,
        val originPrice: Price? = null,
        val discountPrice: Price? = null,
        val discountValue: String? = null,
    ) {
        /**
         * Shared by totalPrice, originPrice and discountPrice, with value as the number and
         * formattedValue as display text.
         */
        @Serializable
        data class Price(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )
    }
}
