package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {

    /**
     * Every field defaults to null, so JSON with missing keys still decodes.
     */
    @Serializable
    data class EntryXXX(
        val item: ItemXXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Same fields as EntryXXX, but item is an ItemXXXX.
     */
    @Serializable
    data class EntryXXXX(
        val item: ItemXXXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

}
