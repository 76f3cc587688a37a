package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Product list search result; every field is optional and list elements may be null.
@Serializable
data class ProductListResponse(
    @SerialName("categoriesContainerComponents")
    val categoriesContainerComponents: List<CategoriesContainer?>? = null,
    @SerialName("breadcrumbs")
    val breadcrumbs: List<Breadcrumb?>? = null,
    @SerialName("currentQuery")
    val currentQuery: CurrentQuery? = null,
    @SerialName("facets")
    val facets: List<Facet?>? = null,
    @SerialName("freeTextSearch")
    val freeTextSearch: String? = null,
    @SerialName("keywordRedirectUrl")
    val keywordRedirectUrl: String? = null,
    @SerialName("pagination")
    val pagination: Pagination? = null,
    @SerialName("products")
    val products: List<Product?>? = null,
    @SerialName("promoMsg")
    val promoMsg: String? = null,
    @SerialName("sorts")
    val sorts: List<Sort?>? = null,
    @SerialName("spellingSuggestion")
    val spellingSuggestion: SpellingSuggestion? = null,
    @SerialName("type")
    val type: String? = null
)
