package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {

    @Serializable
    class UnconsignedEntry {

        /**
         * Decoding fails when stock or url is absent, since neither has a default.
         */
        @Serializable
        data class Product(
            val stock: Stock,
            val url: String
        ) {

            @Serializable
            data class Image(
                val altText: String? = null,
                val format: String? = null,
                val imageType: String? = null,
                val url: String? = null
            )

            /**
             * Both default to null, so either key may be missing.
             */
            @Serializable
            data class Stock(
                val stockLevel: Int? = null,
                val stockLevelStatus: String? = null
            )
        }
    }
}
