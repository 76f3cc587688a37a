package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {
    /**
     * Every field defaults to null, so JSON missing any of these keys still decodes.
     */
    @Serializable
    data class EntryX(
        val item: ItemX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    @Serializable
    data class EntryXX(
        val item: ItemXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )
}
