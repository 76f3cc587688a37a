/*
 * Holds cancelled-order fields, all nullable and null by default.
 */
package com.app.lulu.data.models.orders.list

data class MyOrdersCancelledModel(
    val id: String? = null,
    val imageItem: String? = null,
    val totalAmount: Int? = null,
    val ordered: String? = null,
)
