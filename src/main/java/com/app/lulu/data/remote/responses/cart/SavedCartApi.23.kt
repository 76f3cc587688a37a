package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    @Serializable
    data class DeliveryModeXX(
        val code: String? = null
    )

    @Serializable
    data class DeliveryModeXXX(
        val code: String? = null
    )

    /**
     * Both fields default to null, so JSON lacking either key still decodes.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null
    )

}
