package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/*
 * Response models returned when a gift card is added to the cart.
 */
object AddGiftCardToCartApi {

    @Serializable
    data class AddGiftCardToCartApiResponse(
        private val code: String
    ) {
        /**
         * Basepricе and deliveryMode are encoded even when they hold their defaults, so they
         * always appear in the output. Product and totalPrice have no default, so decoding fails
         * if either is missing.
         */
        @Serializable
        data class Entry(
            @EncodeDefault
            private val basePrice: BasePrice = BasePrice(),
            @EncodeDefault
            private val deliveryMode: DeliveryMode = DeliveryMode(),
            private val entryNumber: Int = 0,
            private val product: Product,
            private val quantity: Int = 0,
            private val totalPrice: TotalPrice
        ) {
            /**
             * Code, stock and url are required.
             */
            @Serializable
            data class Product(
                private val code: String,
                @EncodeDefault
                private val manufacturer: String = "",
                @EncodeDefault
                private val name: String = "",
                private val stock: Stock,
                private val url: String,
                @EncodeDefault
                private val baseOptions: List<BaseOption> = listOf()
            ) {
                /**
                 * Both fields decode to null when absent.
                 */
                @Serializable
                data class BaseOption(
                    private val selected: Selected? = null,
                    private val variantType: String? = null,
                ) {
                    /**
                     * Only stock must be present; the other fields take their defaults when
                     * absent.
                     */
                    @Serializable
                    data class Selected(
                        val code: String? = "" ,
                        val priceData: PriceData? = null,
                        val stock: Stock,
                        val url: String ?= "",
                        val variantOptionQualifiers: List<VariantOptionQualifier>? = null
                    )
                }
            }
        }
    }
}
