package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ConfirmReturnResponse {


    @Serializable
    class ReturnRequest {

        /**
         * code has no default, so decoding fails when "code" is absent.
         */
        @Serializable
        class Order constructor(
            @SerialName("code") private val code: String
        ) {

            @Serializable
            class PaymentInfo {
                @Serializable
                class BillingAddress {

                    /**
                     * Every field defaults to null, so a payload missing any of these keys still
                     * decodes.
                     */
                    @Serializable
                    data class LuluArea(
                        val code: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val name: String? = null
                    )

                }
            }
        }
    }
}
