/*
 * Holds one order's return fields, all nullable and defaulting to null, with amount kept as an
 * Int.
 */
package com.app.lulu.data.models.orders.list

data class MyOrdersReturnModel(
    val id: String? = null,
    val productImage: String? = null,
    val returnPlaced: String? = null,
    val amount: Int? = null,
    val received: String? = null,
    val refund: String? = null
)
