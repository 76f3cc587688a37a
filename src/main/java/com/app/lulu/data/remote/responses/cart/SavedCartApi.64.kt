package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so responses omitting any key still decode without error.
     */
    @Serializable
    data class StockXXX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    @Serializable
    data class StoreImage(
        val format: String? = null,
        val url: String? = null
    )

    @Serializable
    data class StoreImageX(
        val format: String? = null,
        val url: String? = null
    )

}
