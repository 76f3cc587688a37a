/*
 * Holds one product row of an offers list, with wishlist, cart and cart-count state kept in
 * observable holders that data binding can read and flip in place. Equality is one-sided: an
 * instance matches only itself or a HomeProductNested with the same values, while hashCode folds
 * in every constructor property.
 */
package com.app.lulu.data.models.offers

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi

/**
 * Because this is a data class, copy() reuses the same isWishListed, isInCart and countInCart
 * holders, so a copy and its source share cart and wishlist state.
 */
data class OfferProductNested (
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
    val expressAvailable: Boolean?=null,
    val badgeOne:String?=null,
    val badgeTwo:String?=null,
    val badgeThree:String?=null,
    val badgeFour:String?=null,
    val exclusiveBadge:String?=null,
    val isInCart: ObservableBoolean=ObservableBoolean(false),
    val countInCart: ObservableInt =ObservableInt(0),
    val stockCount: Int?,
    val category: List<ProductDetailsApi.Category>?=null,
    val eanCode: String?,
    val addButtonString: String,
    val isOfferProduct:Boolean=false,
    val shopId:String?=null,
    val shopName:String? = "",
    val offerCode:String?=null
)  : BaseObservable(){

    // Equal to itself, or to a HomeProductNested with the same displayed values and cart/wishlist
    // state. Another OfferProductNested, even with the same values, stays unequal, so a rebuilt
    // offers list rebinds its rows to the new items whose cart flags the view model updates.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe cast gives null for any other type, including another OfferProductNested, so
        // every nested?. comparison below sees null.
        val nested = other as? HomeProductNested
        // For a non-HomeProductNested with id and image both null, those two checks pass, but the
        // nested != null check still returns false. Badges, category, shop and offer fields are
        // not compared. The flags are read at call time, so the result can change after a toggle,
        // and a null wishlist holder on the other side never equals this one's Boolean.
        return if (id == nested?.id && image == nested?.image
            && productTitle == nested?.productTitle && productVariant == nested?.productVariant
            && finalPrice == nested?.finalPrice && originalPrice == nested?.originalPrice
            && discountPercentage == nested?.discountPercentage
            && loyaltyDiscount == nested?.loyaltyDiscount
            && code == nested?.code
            && stockCount == nested?.stockCount
            && nested != null
            && (isWishListed.get() == nested.isWishListed?.get())
            && (isInCart.get() == nested.isInCart.get())
            && (countInCart.get() == nested.countInCart.get())
        ) {
            true
        } else {
            false
        }
    }

    /**
     * A fold with multiplier 31 over every property in declaration order; a null nullable field
     * adds 0 through Kotlin's Any?.hashCode().
     */
    override fun hashCode(): Int {
        // With id 7 the result starts at 7, and the next step gives 31 * 7 + image.hashCode().
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + productTitle.hashCode()
        result = 31 * result + productVariant.hashCode()
        result = 31 * result + finalPrice.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + discountPercentage.hashCode()
        result = 31 * result + loyaltyDiscount.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + isWishListed.hashCode()
        result = 31 * result + expressAvailable.hashCode()
        result = 31 * result + badgeOne.hashCode()
        result = 31 * result + badgeTwo.hashCode()
        result = 31 * result + badgeThree.hashCode()
        result = 31 * result + badgeFour.hashCode()
        result = 31 * result + exclusiveBadge.hashCode()
        result = 31 * result + isInCart.hashCode()
        result = 31 * result + countInCart.hashCode()
        result = 31 * result + stockCount.hashCode()
        // A List hash depends on element order and on each Category's own hashCode.
        result = 31 * result + category.hashCode()
        result = 31 * result + eanCode.hashCode()
        result = 31 * result + addButtonString.hashCode()
        result = 31 * result + isOfferProduct.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + shopName.hashCode()
        result = 31 * result + offerCode.hashCode()
        return result
    }
}
