/*
 * Closed set of events carried by RxBus: product list sorting and filter data, and a product
 * redirect URL that may be null.
 */
package com.app.lulu.rxbus

import com.app.lulu.data.remote.responses.product_list.ProductListResponse

sealed class RxEvent {

    data class ProductListParams(
        val brands: List<ProductListResponse.Facet.Value> = emptyList(),
        val sorts: List<ProductListResponse.Sort> = emptyList(),
        val currentSort: String?,
        val facets: List<ProductListResponse.Facet>? = emptyList(),
        val currentQueryFromApi: String = "",
    ) : RxEvent()

    data class ProductRedirectUrl(val redirectUrl: String?) : RxEvent()
}
