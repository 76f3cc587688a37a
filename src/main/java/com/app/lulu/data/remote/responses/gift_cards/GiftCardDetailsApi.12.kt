package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * Every field defaults to null, so a response that omits a key still decodes instead of
     * throwing.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val price: Price? = null,
    ) {
        @Serializable
        data class Price(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        @Serializable
        data class PriceRange(
            val maxPrice: MaxPrice? = null,
            val minPrice: MinPrice? = null
        )
    }
}
