package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a key is absent, so missing lists decode as empty, but an explicit JSON
 * null still yields null.
 */
@Serializable
data class ProductListResponse(
    val breadcrumbs: List<Breadcrumb>? = emptyList(),
    val categoryHeading: String? = "",
    val facets: List<Facet>? = emptyList(),
    val pagination: Pagination? = Pagination(),
    val products: List<Product>? = emptyList(),
    val sorts: List<Sort>? = emptyList()
) {

    @Serializable
    data class Product(
        val price: Price? = Price()
    ){

        @Serializable
        data class PackVariant(
            val price: Price? = null,
            val stock: Stock? = Stock()
        ){

            @Serializable
            data class Price(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @Serializable
            class Stock()
        }
    }
}
