/*
 * Holds one product variant's prices, offers, shop and cut details, along with its mutable
 * selection and cart state.
 */
package com.app.lulu.data.models.product_lists

data class VariantListModel(
    val id: String?, val offer: String?, val loyaltyDiscount: String?,val name:String?,
    val finalPrice: String?, val originalPrice: String?, val dropDownName: String?, var selected: Boolean,
    val variantType:String, val offerCode:String,val shopName: String,val shopID:String,val fishCut:Boolean, val extraPoints:String?
) {
    /**
     * These cart fields sit outside the constructor, so data-class equality and copy ignore them.
     */
    var isInCart: Boolean = false
    var countInCart: Int = 0
}
