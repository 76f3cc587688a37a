package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

/**
 * Groups category response models; null defaults let kotlinx.serialization decode JSON that omits
 * any field.
 */
object CategoriesApi {

    // Category node response model: optional child lists, entries and text fields.
    @Serializable
    data class ChildrenX(
        val children: List<ChildrenXX>? = null,
        val entries: List<EntryXX>? = null,
        val imageUrl: String? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )
}
