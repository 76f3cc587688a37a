package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so responses that omit any key still decode.
     */
    @Serializable
    data class DeliveryCost(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class DeliveryMode(
        val code: String? = null
    )

    @Serializable
    data class DeliveryModeX(
        val code: String? = null
    )

}
