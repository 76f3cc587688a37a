/*
 * Wraps an optional list of top-rated products, each holding a defaulted nullable id and name.
 */
package com.app.lulu.view.ui.seller.model

data class TopRatedProductsModel(
    val topRatedProductsList: List<TopRatedProductsList>? = null
) {
    data class TopRatedProductsList(
        val id: Int? = 0,
        val name: String? = ""
    )
}
