package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Both fields default to null, so JSON lacking either key still decodes.
     */
    @Serializable
    data class EntryXX(
        val key: String? = null,
        val value: String? = null
    )

    @Serializable
    data class EntryXXX(
        val key: String? = null,
        val value: String? = null
    )

    @Serializable
    data class EntryXXXX(
        val key: String? = null,
        val value: String? = null
    )
}
