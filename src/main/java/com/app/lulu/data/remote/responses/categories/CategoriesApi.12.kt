package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {

    /**
     * Every field defaults to null, so JSON missing any key still decodes.
     */
    @Serializable
    data class LuluNavigationNode(
        val children: List<Children>? = null,
        val entries: List<EntryXXXX>? = null,
        val imageUrl: String? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

}
