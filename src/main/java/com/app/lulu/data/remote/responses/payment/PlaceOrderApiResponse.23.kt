package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response without "type" still decodes, with type left null instead of failing.
 */
@Serializable
data class PlaceOrderApiResponse(
    @SerialName("type") val type: String? = null
) {

    /**
     * Every field defaults to null, so a partial payment payload still decodes. Callers must
     * null-check each value, including the booleans, which are not defaulted to false.
     */
    @Serializable
    data class PaymentInfo(
        @SerialName("accountHolderName") val accountHolderName: String? = null,
        @SerialName("billingAddress") val billingAddress: BillingAddress? = null,
        @SerialName("cardNumber") val cardNumber: String? = null,
        @SerialName("cardType") val cardType: CardType? = null,
        @SerialName("defaultPayment") val defaultPayment: Boolean? = null,
        @SerialName("expiryMonth") val expiryMonth: String? = null,
        @SerialName("expiryYear") val expiryYear: String? = null,
        @SerialName("id") val id: String? = null,
        @SerialName("saved") val saved: Boolean? = null
    ) {

        /**
         * Any absent key here becomes null, nested objects included, so an address may decode with
         * no name, lines or region at all.
         */
        @Serializable
        data class BillingAddress(
            @SerialName("addressTitle") val addressTitle: String? = null,
            @SerialName("country") val country: Country? = null,
            @SerialName("defaultAddress") val defaultAddress: Boolean? = null,
            @SerialName("firstName") val firstName: String? = null,
            @SerialName("formattedAddress") val formattedAddress: String? = null,
            @SerialName("id") val id: String? = null,
            @SerialName("lastName") val lastName: String? = null,
            @SerialName("line1") val line1: String? = null,
            @SerialName("line2") val line2: String? = null,
            @SerialName("luluArea") val luluArea: LuluArea? = null,
            @SerialName("luluCity") val luluCity: LuluCity? = null,
            @SerialName("phone") val phone: String? = null,
            @SerialName("postalCode") val postalCode: String? = null,
            @SerialName("region") val region: Region? = null,
            @SerialName("shippingAddress") val shippingAddress: Boolean? = null,
            @SerialName("title") val title: String? = null,
            @SerialName("titleCode") val titleCode: String? = null,
            @SerialName("town") val town: String? = null,
            @SerialName("visibleInAddressBook") val visibleInAddressBook: Boolean? = null
        )

    }
}
