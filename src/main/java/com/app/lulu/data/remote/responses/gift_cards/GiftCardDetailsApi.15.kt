package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    /**
     * Every field defaults to null, so a partial price object still decodes.
     */
    @kotlinx.serialization.Serializable
    data class Price(
        val currencyIso: String? = null,
        val doubleValue: Double? = null,
        val formattedValue: String? = null,
        val maxValue: Double? = null,
        val minValue: Double? = null,
        val value: Double? = null
    )

    /**
     * currency, data and principal have no defaults, so a response missing any of them fails to
     * decode instead of yielding null.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(val currency: Currency,
                                          val data: GiftCardDetailsGridItemApi,
                                          val principal: Review.Principal
    ) {
        @Serializable
        data class Review (
            val customerName: String,
            val description: String,
            val rate: Double,
            val reviewNo: Int,
            val title: String
        ) {
            /**
             * Principal is used as the response's principal. Every field defaults to null, so
             * absent keys decode as null.
             */
            @Serializable
            data class Principal (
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
        private val name: String? = null

        /**
         * trackingUrl has no default, so a shipment without it fails to decode. trackingId may be
         * absent.
         */
        @Serializable
        data class Shipment (
            val trackingId: String? = null,
            val trackingUrl: String
        )

        @Serializable
        data class Specification (
            val key: String? = null,
            val value: String? = null
        )
    }
}
