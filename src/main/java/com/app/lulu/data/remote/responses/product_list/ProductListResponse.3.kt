package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    /**
     * Every field defaults to null, so a breadcrumb missing any of these keys still decodes, with
     * that field null instead of failing the whole response.
     */
    @Serializable
    data class Breadcrumb(
        @SerialName("facetCode")
        val facetCode: String? = null,
        @SerialName("facetName")
        val facetName: String? = null,
        @SerialName("facetValueCode")
        val facetValueCode: String? = null,
        @SerialName("facetValueName")
        val facetValueName: String? = null,
        @SerialName("removeQuery")
        val removeQuery: RemoveQuery? = null,
    ) {
        @Serializable
        data class RemoveQuery(
            @SerialName("query")
            val query: Query? = null,
            @SerialName("url")
            val url: String? = null,
        ) {
            /**
             * Same optional-field rule: an absent "value" key decodes as null.
             */
            @Serializable
            data class Query(
                @SerialName("value")
                val value: String? = null,
            )
        }
    }
}
