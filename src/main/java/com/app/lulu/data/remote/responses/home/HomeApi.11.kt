package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {

    @Serializable
    data class MediumBanner1Text(
        val en: String? = null
    )

    /**
     * Every field defaults to null, so a response missing any key still decodes.
     */
    @Serializable
    data class MemberPrice(
        val currencyIso: String? = null, val formattedValue: String? = null, val maxQuantity: String? = null, val minQuantity: String? = null, val priceType: String? = null, val value: Double? = null, val wasPrice: String? = null
    )
}
