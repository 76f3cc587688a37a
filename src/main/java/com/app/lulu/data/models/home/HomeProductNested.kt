/*
 * Holds one product as shown on the home screen: title, price and discount strings, badges, stock,
 * and shop and offer data. It also carries observable wish-list, in-cart and cart-count holders
 * that data binding can update in place. The class extends BaseObservable, and its hand-written
 * equals compares selected fields together with the values those holders contain at call time.
 */
package com.app.lulu.data.models.home

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi

/**
 * addButtonString is the only parameter typed non-null with no default, so every caller must
 * supply it; each omitted observable parameter gets its own new holder.
 */
data class HomeProductNested(
    val id: Int?,
    val image: String?,
    val productTitle: String?,
    val productVariant: String?,
    val finalPrice: String?,
    val originalPrice: String?,
    val discountPercentage: String?,
    val loyaltyDiscount: String?,
    val code: String?,
    val isWishListed: ObservableBoolean = ObservableBoolean(false),
    val expressAvailable: Boolean? = null,
    val badgeOne: String? = null,
    val badgeTwo: String? = null,
    val badgeThree: String? = null,
    val badgeFour: String? = null,
    val exclusiveBadge: String? = null,
    val isInCart:ObservableBoolean =ObservableBoolean(false),
    val countInCart:ObservableInt =ObservableInt(0),
    val stockCount:Int?,
    val category: List<ProductDetailsApi.Category>? = null,
    val eanCode: String?,
    val addButtonString : String,
    val isOfferProduct :Boolean = false,
    val shopId:String?=null,
    val shopName:String?="",
    val offerCode:String?=null,
    val extraPoints: String?
) : BaseObservable() {
    // Compares content and the current wish-list / cart state, not the other display fields
    override fun equals(other: Any?): Boolean {
        // The as? cast turns any other type, or null, into a null itemSrc, so each comparison
        // below then runs against null.
        val itemSrc = other as? HomeProductNested
        // The holders are compared by the values from get(), so two items with separate holders
        // but equal values are equal, while a wish-list flip from false to true makes them
        // unequal.
        return this.id == itemSrc?.id &&
                this.image == itemSrc?.image &&
                this.productTitle == itemSrc?.productTitle &&
                this.productVariant == itemSrc?.productVariant &&
                this.finalPrice == itemSrc?.finalPrice &&
                this.originalPrice == itemSrc?.originalPrice &&
                this.discountPercentage == itemSrc?.discountPercentage &&
                this.loyaltyDiscount == itemSrc?.loyaltyDiscount &&
                this.code == itemSrc?.code &&
                this.stockCount == itemSrc?.stockCount &&
                this.isWishListed.let { itemSrc?.isWishListed?.get() == it.get() } &&
                this.isInCart.get() == itemSrc?.isInCart?.get() &&
                this.countInCart.get() == itemSrc?.countInCart?.get()
    }
}
