package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {

    /**
     * Every field defaults to null, so absent JSON keys still decode.
     */
    @Serializable
    data class Item(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )
}
