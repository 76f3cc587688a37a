package com.app.lulu.data.remote.responses.orders

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a response missing any level of the
 * returnRequest.order.totalPriceWithTax path decodes to null instead of failing.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerializedName("returnRequest")
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        @SerializedName("order")
        val order: Order? = null,
    ) {
        @Serializable
        data class Order(
            @SerializedName("totalPriceWithTax")
            val totalPriceWithTax: TotalPriceWithTax? = null,
        ) {
            @Serializable
            data class TotalPriceWithTax(
                @SerializedName("currencyIso")
                val currencyIso: String? = null,
                @SerializedName("formattedValue")
                val formattedValue: String? = null,
                @SerializedName("priceType")
                val priceType: String? = null,
                @SerializedName("value")
                val value: Double? = null
            )
        }

    }
}
