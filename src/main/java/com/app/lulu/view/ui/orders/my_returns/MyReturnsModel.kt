/*
 * Holds display data for one returned order row in the returns list.
 */
package com.app.lulu.view.ui.orders.my_returns

data class MyReturnsModel(
    val id: Int?,
    val code: String?,
    val rma: String?,
    val images: List<String>?,
    val placedDate: String?,
    val amount: String?,
    val slot: String?,
    val status: String?,
    val orderCancellable: Boolean? = false
) {
    /**
     * True only for five or more images, since 5 - 4 = 1 > 0; null images give false.
     */
    val remainingImagesBoolean = if (images != null) {
        images.size - 4 > 0
    } else {
        false
    }
}
