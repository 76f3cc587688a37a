/*
 * Carries one grocery product's display data as constructor values, plus mutable cart, loading,
 * wishlist and variant state declared in the class body. Because that state sits outside the
 * constructor, equals, hashCode and copy ignore it, and copies start with default state.
 */
package com.app.lulu.data.models.product_lists

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi

data class ProductGroceryModel(
    var id: String,
    val offer: String,
    val loyaltyDiscount: String,
    val image: String,
    val name: String,
    val finalPrice: String,
    val originalPrice: String,
    val quantity: String,
    val isExpressAvailable: Boolean = false,
    val isOfferProduct: Boolean = false,
    val shopId: String?=null,
    val shopName: String?="",
    var offerCode: String?=null,
    val badgeOne: String?=null,
    val badgeTwo: String?=null,
    val badgeThree: String?=null,
    val badgeFour: String?=null,
    val exclusiveBadge: String?=null,
    val departmentType: String?=null,
    val category: List<ProductDetailsApi.Category>?=null,
    val eanCode: String,
    val pagePosition: Int,
    val addButtonString: String,
    val isCake: Boolean?,
    val extraPoints: String?,
    val promoMsg: String?,
) {
    /**
     * Cart flags start false and zero on every instance, copies included.
     */
    var isInCart: Boolean = false
    var countInCart: Int = 0
    var isLoading: Boolean = false
    var isWishListed: Boolean = false
    var variantList : List<VariantListModel> = emptyList()


    fun toPlpItem(): PlpItem{
        // Passes null for bannerList rather than its empty-list default, so the entry carries only
        // this product.
        return PlpItem(null, this)
    }
}
