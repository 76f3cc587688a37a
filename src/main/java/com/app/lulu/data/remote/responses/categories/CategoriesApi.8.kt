package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

// Nested ItemX data model; its optional category fields are all nullable strings.
object CategoriesApi{

    /**
     * Null defaults let kotlinx.serialization decode objects that lack any of these keys.
     */
    @Serializable
    data class ItemX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )
}
