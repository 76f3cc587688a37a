/*
 * Wraps a nullable list of seller offers for one product, each carrying preformatted price strings
 * and an observable selection flag.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.ObservableBoolean

data class SellerListModel(
    val sellerList: List<SellerList>? = null
){
    /**
     * Text fields default to empty strings, not null, though null is still allowed; selected
     * starts false.
     */
    data class SellerList(
        val id: String? = "",
        val code: String? = "",
        val productCode: String? = "",
        val shopId: String? = "",
        val shopName: String? = "",
        val formattedPrice: String? = "",
        val formattedOriginalPrice: String? = "",
        val formattedDiscountPrice: String? = "",
        val discountValue: String? = "",

        var selected: ObservableBoolean? = ObservableBoolean(false)
    )
}
