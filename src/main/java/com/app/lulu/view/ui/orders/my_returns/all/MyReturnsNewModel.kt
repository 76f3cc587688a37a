/*
 * Holds one returned-order row, and every field may be null.
 */
package com.app.lulu.view.ui.orders.my_returns.all

data class MyReturnsNewModel(
    val id: Int?,
    val code: String?,
    val rma: String?,
    val placedDate: String?,
    val status: String?
)
