package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing. Callers must null-check each level from returnRefundRequest down to entries.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRefundRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {
        @Serializable
        data class Order(
            val entries: List<Entry>? = null
        ) {
            @Serializable
            data class Entry(
                val basePrice: BasePrice? = null,
                val cancelledItemsPrice: CancelledItemsPrice? = null,
                val product: Product? = null
            ) {
                /**
                 * value is a Double, so amounts may carry binary rounding. formattedValue holds
                 * the display text.
                 */
                @Serializable
                data class BasePrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null
                )

                @Serializable
                data class CancelledItemsPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val value: Double? = null
                )

                @Serializable
                data class Product(
                    val images: List<Image>? = null,
                    val name: String? = null
                ) {
                    /**
                     * Any field may be absent, including url.
                     */
                    @Serializable
                    data class Image(
                        val format: String? = null,
                        val galleryIndex: Int? = null,
                        val imageType: String? = null,
                        val url: String? = null
                    )
                }
            }
        }
    }
}
