package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        @Serializable
        class Order {
            /**
             * Every field is nullable with a null default, so kotlinx.serialization treats each
             * key as optional: a missing key decodes to null instead of failing. Expiry month and
             * year stay strings, so their text, leading zeros included, arrives unchanged.
             */
            @Serializable
            data class PaymentInfo(
                val accountHolderName: String? = null,
                val billingAddress: BillingAddress? = null,
                val cardNumber: String? = null,
                val cardType: CardType? = null,
                val defaultPayment: Boolean? = null,
                val expiryMonth: String? = null,
                val expiryYear: String? = null,
                val id: String? = null,
                val saved: Boolean? = null,
                val subscriptionId: String? = null
            ) {
                /**
                 * The same rule applies here: any absent address key reads as null, so callers
                 * must null-check every flag and name.
                 */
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
                    val visibleInAddressBook: Boolean? = null
                )
            }
        }
    }
}
