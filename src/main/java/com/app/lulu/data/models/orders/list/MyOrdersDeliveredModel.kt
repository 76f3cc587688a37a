package com.app.lulu.data.models.orders.list

import com.app.lulu.data.remote.responses.orders.OrdersListApi

/**
 * rawResponse has no default and must be passed, even as null; null images count as zero.
 */
data class MyOrdersDeliveredModel(
    val id: Int? = null,
    val code: String? = null,
    val images: List<String>? = null,
    val deliveredDate: String? = null,
    val amount: String? = null,
    val variantType: List<String?>? = null,
    val rawResponse: OrdersListApi.Order?,

) {
    // True when there are more than four images to show
    val remainingImagesBoolean = (images?.size ?: 0) - 4 > 0
}
