package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a response missing any key still decodes, and
 * each level down to the country has to be null-checked.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerialName("status")
    var status: String? = null,
    @SerialName("message")
    var message: String? = null,
    @SerialName("returnRequest")
    var returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        @SerialName("order")
        var order: Order? = null
    ) {
        @Serializable
        data class Order(
            @SerialName("paymentInfo")
            var paymentInfo: PaymentInfo? = null
        ) {
            @Serializable
            data class PaymentInfo(
                @SerialName("billingAddress")
                var billingAddress: BillingAddress? = null
            ) {
                @Serializable
                data class BillingAddress(
                    @SerialName("country")
                    val country: Country? = null
                ) {
                    /**
                     * Each SerialName must match the wire key character for character, including
                     * isAddressVerificaitonEnabled; respelling it would stop the flag reading the
                     * server's value. A null flag means the key was absent, not false.
                     */
                    @Serializable
                    data class Country(
                        @SerialName("isAddressVerificaitonEnabled")
                        val isAddressVerificaitonEnabled: Boolean? = null,
                        @SerialName("isAppEnabled")
                        val isAppEnabled: Boolean? = null,
                        @SerialName("isCancelEnabled")
                        val isCancelEnabled: Boolean? = null,
                        @SerialName("isCncEnabled")
                        val isCncEnabled: Boolean? = null,
                        @SerialName("isReturnEnabled")
                        val isReturnEnabled: Boolean? = null,
                        @SerialName("isocode")
                        val isocode: String? = null,
                        @SerialName("name")
                        val name: String? = null
                    )
                }
            }
        }
    }
}
