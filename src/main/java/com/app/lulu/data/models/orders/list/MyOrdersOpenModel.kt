package com.app.lulu.data.models.orders.list

import com.app.lulu.data.remote.responses.orders.OrdersListApi

/**
 * Only orderCancellable has a default (false); remainingImagesBoolean is true from five images up.
 */
data class MyOrdersOpenModel(
    val id: Int?,
    val code: String?,
    val images: List<String>?,
    val placedDate: String?,
    val amount: String?,
    val slot: String?,
    val status: String?,
    val orderCancellable:Boolean?=false,
    val rawResponse: OrdersListApi.Order?,
) {
    // True when there are more than four images to show
    val remainingImagesBoolean = (images?.size ?: 0) - 4 > 0
}
