/*
 * Models a search response for kotlinx.serialization, with categories, products (holding images
 * and a best-offer code) and term suggestions.
 */
package com.app.lulu.data.remote.responses.search.search_result_api

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultApiModel(
    val categories: List<Category?>? = null,
    val products: List<Product?>? = null,
    val suggestions: List<Suggestion?>? = null
) {
    @Serializable
    data class Category(
        val code: String? = null,
        val name: String? = null,
        var keyWord: String = ""
    )

    @Serializable
    data class Product(
        val code: String? = null,
        val images: List<Image?>? = null,
        val name: String? = null,
        val offersSummary: OffersSummary? = null
    ) {
        @Serializable
        data class Image(
            val format: String? = null,
            val imageType: String? = null,
            val url: String? = null
        )

        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null
        ) {
            @Serializable
            data class BestOffer(
                val code: String? = null
            )
        }
    }

    @Serializable
    data class Suggestion(
        val term: String? = null
    )
}
