package com.app.lulu.data.remote.responses.categories

/**
 * Holds no state; it only groups the response types, referenced by name as
 * CategoriesApi.ChildrenXX.
 */
object CategoriesApi {

    // Serializable category node holding its children, entries and descriptive fields; every field is optional.
    @kotlinx.serialization.Serializable
    data class ChildrenXX(
        val children: List<ChildrenXXX>? = null,
        val imageUrl: String? = null,
        val entries: List<EntryX>? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

}
