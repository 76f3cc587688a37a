package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Both fields default to null, so responses missing either key still decode.
     */
    @Serializable
    data class StockX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    @Serializable
    data class StockXX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

}
