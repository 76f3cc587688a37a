package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Decoding fails if returnRequest is absent, because it has no default value.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest
) {
    /**
     * Unlike the address fields, isValid and order have no defaults, so a payload lacking either
     * one fails to decode.
     */
    @Serializable
    data class ReturnRequest(
        val isValid : Boolean,
        val order : Order
    ) {
        @Serializable
        data class Order(
            val paymentInfo : PaymentInfo
        ) {

            /**
             * billingAddress itself is required, but an empty object decodes because every address
             * field has a default. The private country and region are still decoded from the
             * payload.
             */
            @Serializable
            data class PaymentInfo(
                val billingAddress: BillingAddress,
            ){
                // Every field is optional in the payload and falls back to null.
                @Serializable
                data class BillingAddress(
                    val addressVerified : Boolean? = null,
                    private val country : Country? = null,
                    val defaultAddress : Boolean? = null,
                    val email : String? = null,
                    val firstName : String? = null,
                    val formattedAddress : String? = null,
                    val id : String? = null,
                    val lastName : String? = null,
                    val line1 : String? = null,
                    val line2 : String? = null,
                    val luluArea : LuluArea? = null,
                    val luluCity : LuluCity? = null,
                    val phone : String? = null,
                    private val region : Region? = null,
                    val shippingAddress : Boolean? = null,
                    val showVerifyButton : Boolean? = null,
                    val title : String? = null,
                    val titleCode : String? = null,
                    val town : String? = null,
                    val visibleInAddressBook : Boolean? = null
                )
            }

        }
    }

}
