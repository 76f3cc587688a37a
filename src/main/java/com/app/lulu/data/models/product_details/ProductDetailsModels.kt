/*
 * Holds one product's detail data as a data class, plus two mutable flags, wish-listed and
 * expanded, that tell data-binding observers when they change. Most fields are nullable with
 * defaults. cake, addButtonString, extraPoints, isExtendedWarrantyProduct and
 * extendedWarrantyItems have no default, so every caller must pass them. getTagValues pulls
 * list-item text out of a markup string such as overView.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.lulu.BR
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * As a data class, equals, hashCode, toString and copy use every constructor parameter, including
 * the private _isWishListed and _expanded. Two instances that differ only in wish-list or expanded
 * state are therefore unequal, and copy() keeps the current flag values unless they are passed
 * again.
 */
data class ProductDetailsModels(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val images: List<ImageUrl>? = null,
    val price: String? = null,
    val oldPrice: String? = null,
    val offerPercentage: String? = null,
    val loyaltyDiscountPercentage: String? = null,
    val rating: String? = null,
    val reviewsCount: String? = null,
    val hasExpressDelivery: Boolean? = null,
    val availableColors: List<String>? = null,
    val availableStorage: List<String>? = null,
    val availableRam: List<String>? = null,
    val expressDeliveryDay: String? = null,
    val homeDeliveryDay: String? = null,
    val largePhotoList: List<LargeImageUrl>? = null,
    val videoUrl: String? = null,
    val storePickupDay: String? = null,
    val badgeIcons: List<BadgeIcon>? = null,
    val isOfferProduct: Boolean = false,
    val isReturnable: Boolean = false,
    val isOfferAvailable: Boolean = false,
    val offerCode: String? = "",
    val shopId: String? = null,
    val shopName: String? = null,
    val reviewsAndRatings: List<ReviewsAndRatings>? = null,
    val cake: Boolean,
    val frequentlyBoughtTogether: List<FrequentlyBoughtTogether>? = null,
    val customerQA: List<CustomerQA>? = null,
    val banner: String? = null,
    val recommendedProducts: List<RecommendedProducts>? = null,
    val eanCode: String? = null,
    val overView: String? = null,
    val warrantyTitle: String? = null,
    val warrantyContent: String? = null,
    val specifications: List<Specifications>? = null,
    val priceDouble: Double? = null,
    val oldPriceDouble: Double? = null,
    val variantOptions: List<ProductDetailsApi.VariantOptions>? = null,
    val exclusiveBadge: ProductDetailsApi.ExclusiveBadge? = null,
    val baseOptions: List<ProductDetailsApi.BaseOptions>? = null,
    private var _isWishListed: Boolean = false,
    val stockCount: Int? = null,
    val brand: String? = null,
    val categories: List<ProductDetailsApi.Category>? = null,
    val offers: List<String>? = null,
    val addButtonString: String,
    val extraPoints: String?,
    private var _expanded: Boolean = false,
    val isExtendedWarrantyProduct: Boolean,
    val extendedWarrantyItems: List<ProductDetailsApi.ExtWarrantyProduct>
) : BaseObservable() {

    // Reads and writes go through the private constructor parameter. The setter notifies even when
    // the new value equals the old one, so bound views re-read the property on every assignment.
    var isWishListed: Boolean
        @Bindable get() = _isWishListed
        set(value) {
            _isWishListed = value
            notifyPropertyChanged(BR.wishListed)
        }


    // Works the same way as isWishListed, but notifies BR.expanded. Setting it updates the
    // data-class state that equals and copy see.
    var expanded: Boolean
        @Bindable get() = _expanded
        set(value) {
            _expanded = value
            notifyPropertyChanged(BR.expanded)
        }

    // Returns the inner text of each <li>…</li> in order, with any inner markup left as is. For
    // "<li>A</li><li>B</li>" the result is ["A", "B"]. The lazy .*? stops at the first closing
    // tag, so items are not merged. DOTALL lets an item span lines. An empty "<li></li>" yields
    // nothing, because empty items are skipped.
    fun getTagValues(overView: String?): List<String> {
        val pattern: Pattern = Pattern.compile("<li>(.*?)</li>", Pattern.DOTALL)
        val allMatches = ArrayList<String>()
        // A null overView is matched as an empty string, so the method returns an empty list and
        // does not throw.
        val matcher: Matcher = pattern.matcher(overView ?: "")
        while (matcher.find()) {
            if (matcher.group(1).isNotEmpty()) allMatches.add(matcher.group(1))
        }
        return allMatches
    }
}
