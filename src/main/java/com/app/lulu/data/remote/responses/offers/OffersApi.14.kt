package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {

    /**
     * Every field has a default, so a response missing any key still decodes, and an absent sorts
     * becomes an empty list, not null. warning and statusResponse are the members IStatusOK
     * requires.
     */
    @Serializable
    data class Sellers(
        val sfssellers: Sfssellers? = null,
        val pagination: Pagination? = null,
        val sorts: List<Sorts> = emptyList(),
        val currentQuery: String? = null,
        val freeTextSearch: String? = null,
        val currentPage: Int? = null,
        val totalResults: Int? = null,
        val seoData: SeoData? = null,
        val sortViewMap: SortViewMap? = null,
        override val warning: String? = null,
        override val statusResponse: StatusResponse? = null
    ) : IStatusOK

    /**
     * Every field defaults to null, so callers must handle a missing price, stock or name.
     */
    @Serializable
    data class Product(
        val eanCode: String? = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<String>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val price: Price? = null,
        val stock: Stock? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<String>? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<String>? = null,
        val variantType: String? = null,
        val orderType: String? = null,
        val isOfferProduct: Boolean? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val offersSummary: OffersSummary? = null
    )

    /**
     * Each stock field may be absent on its own. Nothing here keeps stockLevelNumber consistent
     * with stockLevel or isInStock.
     */
    @Serializable
    data class Stock(
        val isInStock: Boolean? = null,
        val stockLevel: String? = null,
        val stockLevelStatus: String? = null,
        val stockLevelNumber: Int? = null
    )
}
