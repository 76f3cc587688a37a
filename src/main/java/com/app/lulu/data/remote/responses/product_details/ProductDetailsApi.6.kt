package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {

    /**
     * Here and in Price, every field defaults to null, so JSON missing any key still decodes
     * without throwing.
     */
    @Serializable
    data class PotentialPromotion(
        val code: String? = null,
        val description: String? = null,
        val endDate: String? = null,
        val promotionType: String? = null,
        val title: String? = null
    )

    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

}
