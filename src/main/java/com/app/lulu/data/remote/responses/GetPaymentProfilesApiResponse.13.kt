package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {
    @Serializable
    class PaymentProfile{
        private val name: String? = null

        @Serializable
        class PaymentData(){

            @Serializable
            class BillingAddress(){

                @Serializable
                data class LuluCity(
                    val expressServiceable: Boolean? = null,
                )

                /**
                 * Every field defaults to null, so a response missing any of these keys still
                 * decodes instead of failing.
                 */
                @Serializable
                data class LuluArea(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val name: String? = null
                )
            }
        }
    }
}
