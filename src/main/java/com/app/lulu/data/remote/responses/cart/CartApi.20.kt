package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Cart response models. EntryX describes one cart entry; all of its fields are optional.
object CartApi {

    /**
     * Unlike EntryX, these fields have no defaults, so with default Json settings both keys must
     * be present, even if null, or decoding throws.
     */
    @Serializable
    class CartApiResponse(
        val allowSubstitution: Boolean?,
        val totalPrice: TotalPriceXXX?,

        ) {
        /**
         * Every field defaults to null, so callers cannot tell a missing key from an explicit
         * null.
         */
        @Serializable
        data class EntryX(
            val allowSubstitution: Boolean? = null,
            val basePrice: BasePriceX? = null,
            val entryNumber: Int? = null,
            val isAvailableForExpress: Boolean? = null,
            val cakeDeliveryDate: String? = null,
            val cakeDeliveryTimeSlot: String? = null,
            val isExtendedWarrantyProduct: Boolean? = null,
            val previousOrderQuantity: Double? = null,
            val product: ProductX? = null,
            val quantity: Int? = null,
            val offerId: String? = null,
            val offerCode: String? = null,
            val totalPrice: TotalPriceX? = null,
            val updateable: Boolean? = null
        )

    }
}
