package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

/**
 * Models of the response returned when a gift card is added to the cart.
 */
object AddGiftCardToCartApi {

    /**
     * Defaults let replies that omit either field still decode; a missing field stays null.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val totalPrice: TotalPrice? = null,
        val quantity: Int? = null,
    ) {
        /**
         * A missing key becomes false or 0, but an explicit JSON null still decodes as null.
         */
        @Serializable
        data class Entry(
            val allowSubstitution: Boolean? = false,
            val bundlePromotionPackQty: Int? = 0,
            val cancellableQty: Int? = 0,
            val entryNumber: Int? = 0,
            val isAvailableForExpress: Boolean? = false,
            val product: Product? = null,
            val quantity: Int? = 0,
            val returnableQty: Int? = 0,
            val totalPrice: TotalPrice? = null,
        )
    }

}
