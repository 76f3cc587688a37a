package com.app.lulu.data.models.cart

/**
 * The flag is computed once at construction; images must be non-null.
 */
data class ProductsDetailsData(
    val orderId: String? = "",
    val images: List<String>?
){
    // true when there are more than four images
    val remainingImagesBoolean: Boolean = (images?.size!! - 4) > 0
}
