package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Nested serializable models that describe stored cart images,
// each with an optional format and url.
object SavedCartApi {

    /**
     * Null defaults let decoding succeed when the format or url key is absent.
     */
    @Serializable
    data class StoreImageXXX(
        val format: String? = null,
        val url: String? = null
    )

    @Serializable
    data class StoreImageXX(
        val format: String? = null,
        val url: String? = null
    )
}
