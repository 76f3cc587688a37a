package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    /**
     * Every field defaults to null, so keys missing from the response still decode.
     */
    @Serializable
    data class Facet(
        val category: Boolean? = null,
        val multiSelect: Boolean? = null,
        val name: String? = null,
        val priority: Int? = null,
        val values: List<Value?>? = null,
        val visible: Boolean? = null
    ) {
        /**
         * selected is the only var, so a decoded value can be toggled in place.
         */
        @Serializable
        data class Value(
            val count: Int? = null,
            val name: String? = null,
            val query: Query? = null,
            var selected: Boolean? = null
        )
    }
}
