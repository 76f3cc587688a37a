/*
 * Describes the card info response for kotlinx.serialization; every field defaults to null, so
 * missing JSON keys still decode.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class GetCardInfoApiResponse(
    val luluCreditsBarCode: String? = null,

    val luluCreditsId: String? = null,

    val mainBalance: MainBalance? = null
) {
    /**
     * The balance object is decoded the same way, with a numeric value beside its formatted
     * string.
     */
    @Serializable
    data class MainBalance(
        val currencyIso: String? = null,

        val formattedValue: String? = null,

        val priceType: String? = null,

        val value: Double? = null,
    )
}
