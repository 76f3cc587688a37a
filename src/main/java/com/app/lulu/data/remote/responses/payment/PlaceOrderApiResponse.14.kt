package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes, with that field left
 * null.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null
)
{
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry>? = null,
    ) {

        @Serializable
        data class Entry(
            val product: Product? = null,
        ) {

            /**
             * The two Boolean flags become false when their key is absent, but an explicit JSON
             * null still decodes to null, so callers must handle three states.
             */
            @Serializable
            data class Product(
                val code: String? = null,
                val url: String? = null,
                val productModels: Boolean? = false,
                val storeLevelAvailabilityStatus: String? = null,
                val productStatus: Boolean? = false,
                val deliveryMode: DeliveryMode? = null,
                val images: List<Image>? = null,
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
                    val url: String? = null,
                )
            }
        }
    }
}
