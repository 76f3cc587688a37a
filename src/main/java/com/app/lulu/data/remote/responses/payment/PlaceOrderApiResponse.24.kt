package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes. Callers must handle a
 * null orderId or paymentInfo.
 */
@Serializable
data class PlaceOrderApiResponse(
    val orderId: String? = null,

    val paymentInfo: PaymentInfo? = null,

) {

    /**
     * succeed is text rather than Boolean, so checks compare strings. This orderId is decoded
     * separately from the outer one, and either may be null alone.
     */
    @Serializable
    data class PaymentInfo(
        val id: String? = null,
        val succeed: String? = null,
        val message: String? = null,
        val checkoutStatus: String? = null,
        val checkoutId: String? = null,
        val clientToken: String? = null,
        val billingAddress: BillingAddress? = null,
        val merchantTransactionCode: String? = null,
        val orderId: String? = null
    ) {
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
        )
    }
}
