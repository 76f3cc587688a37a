package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode as null instead of failing;
 * the breadcrumbs list may also hold null entries.
 */
@Serializable
data class ProductListResponse(
    val categoriesContainerComponent: List<CategoriesContainerComponent>? = null,
    val breadcrumbs: List<Breadcrumb?>? = null,
    val currentQuery: CurrentQuery? = null,
    val facets: List<Facet>? = null,
    val freeTextSearch: String? = null,
    val keywordRedirectUrl: String? = null,
    val pagination: Pagination? = null,
    val products: List<Product>? = null,
    val promoMsg: String? = null,
    val sorts: List<Sort>? = null,
    val spellingSuggestion: SpellingSuggestion? = null,
    val type: String? = null
)
{


@Serializable
data class BestOfferNew(
    val code: String? = null,
    val shopName: String? = null,
    val shopId: String? = null
)

/**
 * Nested class, so other code refers to it as ProductListResponse.Breadcrumb.
 */
@Serializable
data class Breadcrumb(
    val facetCode: String? = null,
    val facetName: String? = null,
    val facetValueCode: String? = null,
    val facetValueName: String? = null,
    val removeQuery: RemoveQuery? = null
)

}
