package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    /**
     * price is required, so a missing key fails decoding.
     */
    @Serializable
    data class Product(
        val price: Price,
    ) {
        /**
         * Defaults let absent JSON keys decode as null.
         */
        @Serializable
        data class MemberPrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

    }
}
