package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {

    /**
     * stock has no default, so decoding fails when it is missing.
     */
    @Serializable
    data class VariantOption(
        val stock: Stock,
    ) {
        /**
         * Absent stockLevel decodes as null, not zero.
         */
        @Serializable
        data class Stock(
            val stockLevel: Int? = null
        )

        @Serializable
        data class VariantOptionQualifier(
            val name: String? = null,
            val qualifier: String? = null,
            val value: String? = null
        )
    }
}
