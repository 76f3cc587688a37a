/*
 * Holds a returned order and its returned product lines; every field is nullable, and the product
 * list defaults to empty but may still be set to null.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

data class ReturnedOrderDetailsModel(
    val rma: String? = null,
    var status: String? = null,
    var name: String? = null,
    var pickupAddress: String? = null,
    var giftCardReturn: Boolean? = null,
    val productsList: List<ReturnProductsModel>? = emptyList(),
) {

    /**
     * One returned product; id is the only field without a default, so it must always be passed,
     * even if as null.
     */
    data class ReturnProductsModel(
        val id: Int?,
        val code: String? = null,
        val name: String? = null,
        val price: String? = null,
        var img: String? = null,
        var refundReason: String? = null,
        var quantity: Int? = null,
    )
}
