package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

/**
 * Holds no state or members of its own; it only groups the serializable category types.
 */
object CategoriesApi {

    /**
     * A category item; every field is optional and defaults to null.
     */
    @Serializable
    data class ItemXXXX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null,
        val uid: String? = null,
    )
}
