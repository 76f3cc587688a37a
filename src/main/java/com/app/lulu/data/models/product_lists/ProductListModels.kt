/*
 * Sealed base for product list rows, carrying a fixed view type code, a product id and mutable
 * per-row loading, wishlist and cart state.
 */
package com.app.lulu.data.models.product_lists

sealed class ProductListModels(
    val type: Int,
    var prodId: String,
) {
    var isLoading: Boolean = false
    var isWishListed: Boolean = false
    var isInCart: Boolean = false
    var countInCart: Int = 0
    var variantList: List<VariantListModel> = emptyList()
}
