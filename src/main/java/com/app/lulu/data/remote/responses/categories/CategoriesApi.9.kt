package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

/**
 * Groups category response models; absent JSON keys in ItemXX decode to their null defaults.
 */
object CategoriesApi {

    // Category item model; every field is optional and nullable.
    @Serializable
    data class ItemXX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )
}
