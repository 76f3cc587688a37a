package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * These are nested, not inner, classes, so each type serializes independently of its enclosing
 * class.
 */
@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        @Serializable
        class Order {
            /**
             * Every field defaults to null, so a missing key or an explicit JSON null both decode
             * to null instead of failing; callers must null-check each value, including the
             * Boolean flags.
             */
            @Serializable
            data class PaymentInfo(
                val id: String? = null,
            ) {
                // Country, LuluArea, LuluCity and Region are nested classes of ConfirmReturnResponse.
                @Serializable
                data class BillingAddress(
                    val addressVerified: Boolean? = null,
                    val country: Country? = null,
                    val defaultAddress: Boolean? = null,
                    val email: String? = null,
                    val firstName: String? = null,
                    val formattedAddress: String? = null,
                    val id: String? = null,
                    val lastName: String? = null,
                    val line1: String? = null,
                    val line2: String? = null,
                    val luluArea: LuluArea? = null,
                    val luluCity: LuluCity? = null,
                    val phone: String? = null,
                    val region: Region? = null,
                    val shippingAddress: Boolean? = null,
                    val showVerifyButton: Boolean? = null,
                    val title: String? = null,
                    val titleCode: String? = null,
                    val town: String? = null,
                    val visibleInAddressBook: Boolean? = null,
                )
            }
        }
    }
}
