package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    @Serializable
    class Facet {
        /**
         * Every field defaults to null, so a missing key decodes without error.
         */
        @Serializable
        data class Value(
            val count: Int? = null,
            val name: String? = null,
            private val query: Query? = null,
            val selected: Boolean? = null,
        ){
            @Serializable
            data class Query(
                val query: Query? = null,
                val url: String? = null,
            ){
                // Inner query holding the raw filter value; its name matches the enclosing class.
                @Serializable
                data class Query(
                    var value: String? = null,
                )
            }
        }
    }
}
