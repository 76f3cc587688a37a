package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {
    /**
     * Every field defaults to null, so a payload missing any key still decodes instead of
     * throwing.
     */
    @Serializable
    data class Entry(
        val item: Item? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    @Serializable
    data class ChildrenXXX(
        val entries: List<Entry>? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

}
