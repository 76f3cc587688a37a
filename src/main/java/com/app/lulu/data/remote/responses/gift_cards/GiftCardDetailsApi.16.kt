package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

/*
 * Gift card details response models: the review with its principal, and the stock
 * information.
 */
object GiftCardDetailsApi {

    /**
     * The stock field has no default, so decoding fails when the "stock" key is absent.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val stock: Stock
    ) {
        /**
         * Both fields default to null, so missing keys decode as null instead of failing.
         */
        @Serializable
        data class Stock(
            val stockLevel: Int? = null,
            val stockLevelStatus: String? = null
        )

        @Serializable
        class Review {
            /**
             * Every field defaults to null, so a partial principal object still decodes.
             */
            @Serializable
            data class Principal(
                val emailVerified: Boolean? = null,
                val hybrisCustomer: Boolean? = null,
                val loyaltyEnable: Boolean? = null,
                val name: String? = null,
                val optinEmail: Boolean? = null,
                val optinSms: Boolean? = null,
                val phoneVerified: Boolean? = null,
                val profileCompletionPercentage: Double? = null,
                val showVerifyButtonForEmail: Boolean? = null,
                val uid: String? = null
            )
        }
    }
}
