package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking a key still decodes instead of throwing.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null
) {

    @Serializable
    class Entry {

        @Serializable
        data class Product(
            val code: String? = null,
            val url: String? = null
        ) {

            @Serializable
            data class DeliveryMode(
                val code: String? = null
            )

            @Serializable
            data class Image(
                val altText: String? = null,
                val format: String? = null,
                val imageType: String? = null,
                val url: String? = null
            )
        }
    }
}
