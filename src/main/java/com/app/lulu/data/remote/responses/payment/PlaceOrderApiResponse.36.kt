package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes a response missing any key
 * instead of throwing MissingFieldException.
 */
@Serializable
class PlaceOrderApiResponse(
    val code: String? = null,
) {

    @Serializable
    class UnconsignedEntry {

        @Serializable
        data class Product(
            val code: String? = null,
            val name: String? = null,
            val url: String? = null
        ) {

            @Serializable
            data class Category(
                val code: String? = null,
                val name: String? = null,
                val url: String? = null
            )

            @Serializable
            data class DeliveryMode(
                val code: String? = null
            )
        }

    }

}
