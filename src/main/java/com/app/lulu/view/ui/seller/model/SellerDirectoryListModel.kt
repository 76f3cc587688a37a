/*
 * Wraps an optional seller list whose entries carry a nullable id and name with defaults.
 */
package com.app.lulu.view.ui.seller.model

data class SellerDirectoryListModel(
    val sellerList: List<SellerDirectoryList>? = null
) {
    data class SellerDirectoryList(
        val id: Int? = 0,
        val sellerName: String? = ""
    )
}
