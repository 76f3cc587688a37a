package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {


    /**
     * Every field defaults to null, so absent JSON keys decode without error.
     */
    @Serializable
    data class Sort(
        val code: String? =null,
        val name: String? = null,
        val selected: Boolean?=null
    )

    @Serializable
    data class SpellingSuggestion(
        val query: String? = null,
        val suggestion: String? = null
    )

}
