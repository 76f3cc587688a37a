package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    /**
     * Every field has a default, so a response missing any key still decodes; absent entries
     * become an empty list.
     */
    @Serializable
    data class CartApiResponse(
        val code: String? = null,
        val guid: String? = null,
        val total: CartTotal? = null,
        val entries: List<CartEntryDto> = emptyList(),
        val subtotal: CartGenericAmount? = null,
        val deliveryCost:CartGenericAmount? = null,
        val pickupStore: CartPickupStore? = null,
        val luluCreditAvailableAmount: LuluCreditAvailableAmount? = null,
        val luluPointsAppliedAmount: LuluPointsAppliedAmount? = null,

        ) {
        /**
         * Same shape as LuluPointsAppliedAmount, kept separate; value may be null.
         */
        @Serializable
        data class LuluCreditAvailableAmount(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )
        @Serializable
        data class LuluPointsAppliedAmount(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )
    }

}
