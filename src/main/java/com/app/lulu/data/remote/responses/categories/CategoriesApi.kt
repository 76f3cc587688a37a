package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {

    @Serializable
    data class CategoriesApiResponse(
        val luluNavigationNodes: List<LuluNavigationNode>? = null
    ) {
        /**
         * Declared in the class body, so data-class equals, hashCode, toString and copy ignore it.
         */
        var id: Int = 0
    }

    @Serializable
    data class Children(
        val children: List<ChildrenX>? = null,
        val entries: List<EntryXXX>? = null,
        val imageUrl: String? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

}
