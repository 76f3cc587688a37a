package com.app.lulu.data.models.orders.return_order

import com.app.lulu.data.remote.responses.orders.OrdersListApi
import kotlinx.serialization.Serializable

/**
 * Return confirmation payload
 *
 * {
 *   "giftCardReturn": false,
 *   "order": { … full order JSON … },
 *   "refundDeliveryCost": false,
 *   "returnEntries": [ { … }, ... ]
 * }
 */
@Serializable
data class ConfirmReturnJson(
    val giftCardReturn: Boolean? = null,
    val order: OrdersListApi.Order? = null,
    val refundDeliveryCost: Boolean? = null,
    val returnEntries: List<ReturnEntry?>? = null,
    val viaCustomerService: Boolean? = null
) {
    /** One entry inside "returnEntries" */
    @Serializable
    data class ReturnEntry(
        val action: String? = null,
        val expectedQuantity: Int? = null,
        val orderEntry: OrdersListApi.Order.Entry? = null,
        val refundReason: String? = null
    )

}
