package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key at any level still decodes.
 * Callers must null-check each step down to order and payment fields.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {
        /**
         * Discount entries are nullable, so a null element inside the discounts array decodes
         * instead of failing the whole response.
         */
        @Serializable
        data class Order(
            val cncEnabled: Boolean? = null,
            val code: String? = null,
            val discounts: List<OrderDiscounts?>? = null,
            val paymentInfo: PaymentInfo? = null
        ) {
            @Serializable
            data class OrderDiscounts(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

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
            )

        }

    }
}
