package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {

    /**
     * Every field defaults to null, so kotlinx.serialization treats each key as optional and a
     * missing key decodes as null rather than failing.
     */
    @Serializable
    data class VariantOption(
        val code: String? = null,

        val discountValue: String? = null,

        val memberDiscountPercent: String? = null,

        val displayUnit: String? = null,

        val displayWt: String? = null,

        val packQuantity: Int? = null,

        val priceData: PriceData? = null,

        val stock: Stock? = null,

        val url: String? = null,

        val variantOptionQualifiers: List<VariantOptionQualifier?>? = null,

        val wasPrice: String? = null,

        val wasPriceNF: String? = null
    ) {
        /**
         * Only value is numeric here; other price fields stay strings.
         */
        @Serializable
        data class PriceData(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null,
            val wasPrice: String? = null
        )
    }

}
