package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * orderId has no default, so decoding fails when it is absent. Every other field may be missing,
 * and a missing orderItems decodes as an empty list, not null.
 */
@Serializable
data class PlaceOrderApiResponse(
    val orderId: String,
    val paymentInfo: PaymentInfo? = null,
    val orderItems: List<OrderItem> = emptyList(),
    val summary: OrderSummary? = null,
    val deliveryAddress: String? = null,
    val customerInfo: CustomerInfo? = null
) {
    @Serializable
    data class PaymentInfo(
        val status: String? = null,

        val paymentMethod: String? = null,

        val displayMethod: String? = null,

        val billingAddress: BillingAddress? = null
    ) {
        /**
         * Every field defaults to null, so a partial address still decodes. The Boolean flags have
         * no false fallback and need null checks.
         */
        @Serializable
        data class BillingAddress(
            val addressTitle: String? = null,

            val country: Country? = null,

            val defaultAddress: Boolean? = null,

            val firstName: String? = null,

            val formattedAddress: String? = null,

            val id: String? = null,

            val lastName: String? = null,

            val line1: String? = null,

            val line2: String? = null,

            val luluArea: LuluArea? = null,

            val luluCity: LuluCity? = null,

            val phone: String? = null,

            val postalCode: String? = null,

            val region: Region? = null,

            val shippingAddress: Boolean? = null,

            val title: String? = null,

            val titleCode: String? = null,

            val town: String? = null,

            val visibleInAddressBook: Boolean? = null
        ) {
            @Serializable
            data class Region(
                val code: String? = null,

                val region: String? = null
            )

            @Serializable
            data class Country(
                val id: String? = null
            )
        }
    }
}
