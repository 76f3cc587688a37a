/*
 * Describes the JSON shape of a category navigation tree for decoding with kotlinx.serialization.
 * Decoding starts at CategoriesApiResponse, whose navigation nodes hold Children, which nest
 * through ChildrenX, ChildrenXX and ChildrenXXX. ChildrenXXX has no children list, so the tree
 * stops five node levels below the response. Each node level pairs with its own entry type, and
 * each entry wraps a matching item type carrying category code, path, link name, URL and sort
 * order. Every constructor property defaults to null, so a missing key decodes to null, and
 * callers must null-check each level.
 */
package com.app.lulu.data.remote.responses.categories

import kotlinx.serialization.Serializable

object CategoriesApi {
    @Serializable
    data class CategoriesApiResponse(
        val luluNavigationNodes: List<LuluNavigationNode>? = null
    ) {
        /**
         * Declared in the class body rather than the constructor, so it is left out of the data
         * class equals, hashCode, copy and toString; it starts at 0 and keeps that value when the
         * JSON has no such key.
         */
        var id: Int = 0
    }

    /**
     * First node level under a LuluNavigationNode; its children are ChildrenX and its entries wrap
     * ItemXXX.
     */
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

    /**
     * Entry type of the deepest node level, ChildrenXXX; it wraps Item.
     */
    @Serializable
    data class Entry(
        val item: Item? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Last node level: it has entries but no children list, so the nesting ends here.
     */
    @Serializable
    data class ChildrenXXX(
        val entries: List<Entry>? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

    /**
     * Entries of ChildrenXX, wrapping ItemX.
     */
    @Serializable
    data class EntryX(
        val item: ItemX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Entries of ChildrenX, wrapping ItemXX.
     */
    @Serializable
    data class EntryXX(
        val item: ItemXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Entries of Children, wrapping ItemXXX.
     */
    @Serializable
    data class EntryXXX(
        val item: ItemXXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Entries attached directly to a LuluNavigationNode, wrapping ItemXXXX, the only item type
     * that also carries a uid.
     */
    @Serializable
    data class EntryXXXX(
        val item: ItemXXXX? = null,
        val itemtype: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Item, ItemX, ItemXX and ItemXXX declare the same five fields but are distinct types, so code
     * that maps them must handle each one separately.
     */
    @Serializable
    data class Item(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )

    @Serializable
    data class ItemX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )

    // Category item model; every field is optional and nullable.
    @Serializable
    data class ItemXX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )

    @Serializable
    data class ItemXXX(
        val categoryCode: String? = null,
        val categoryPath: String? = null,
        val linkName: String? = null,
        val url: String? = null,
        val sortBy: String? = null
    )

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

    /**
     * Top node type listed in the response; besides child nodes it carries its own entries.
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
