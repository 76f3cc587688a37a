/*
 * Appends one PreviouslyOrdered item to previousOrders for each entry of the first order in the
 * response, keeping items already in the list. Nothing is added if the response, its orders or
 * that order's entries are null. A missing code, name or variant type becomes an empty string.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.remote.responses.orders.OrdersListApi

internal suspend fun MainViewModel.processPreviousOrdersCoroutine(
    ordersResponse: OrdersListApi?
) {
    val entries = ordersResponse?.orders?.getOrNull(0)?.entries
    entries?.forEach { entry ->
        val productCode = entry?.product?.code ?: ""
        // The first image's relative path is prefixed with the store host. Without an image, a
        // fixed placeholder image URL is used.
        val imageUrl = entry?.product?.images?.getOrNull(0)
            ?.url
            ?.let { "https://www.store.example/$it" }
            ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
        val productName = entry?.product?.name ?: ""
        val variantType = entry?.product?.variantType ?: ""
        previousOrders.add(PreviouslyOrdered(productCode, imageUrl, productName, variantType))
    }
}
