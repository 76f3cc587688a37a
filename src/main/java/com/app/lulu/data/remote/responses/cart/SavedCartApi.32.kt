package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when a JSON key is absent.
 */
object SavedCartApi {

    @Serializable
    data class EntryXXXXXX(
        val key: String? = null,
        val value: String? = null
    )

    @Serializable
    data class Features(
        val entry: List<EntryXX>? = null
    )

    @Serializable
    data class FeaturesX(
        val entry: List<EntryXXX>? = null
    )

}
