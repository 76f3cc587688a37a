package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level fields have no defaults, so with default Json settings every key must be present in
 * the response, though its value may be null.
 */
@Serializable
data class PlaceOrderApiResponse(
    val guid:String?,
    val total:OrderTotal?,
    val code:String?,
    val orderDiscounts:OrderDiscounts?,
    val paymentInfo:PaymentInfo?,
    val productDiscounts:ProductDiscounts?,
    val status:String?
)
{
    @Serializable
    data class OrderDiscounts(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    /**
     * Same null defaults and fixed JSON keys as OrderDiscounts.
     */
    @Serializable
    data class PaymentInfo(
        @SerialName("accountHolderName")
        val accountHolderName: String? = null,
        @SerialName("billingAddress")
        val billingAddress: BillingAddress? = null,
        @SerialName("cardNumber")
        val cardNumber: String? = null,
        @SerialName("cardType")
        val cardType: CardType? = null,
        @SerialName("defaultPayment")
        val defaultPayment: Boolean? = null,
        @SerialName("expiryMonth")
        val expiryMonth: String? = null,
        @SerialName("expiryYear")
        val expiryYear: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("saved")
        val saved: Boolean? = null
    )

}
