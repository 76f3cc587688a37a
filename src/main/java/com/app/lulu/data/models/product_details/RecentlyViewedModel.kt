/*
 * Holds one product's display data as a serializable value: prices kept as strings, four badge
 * slots plus an exclusive badge, wishlist and cart state, and shop identity.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from input decode to those values; shopName
 * becomes an empty string, not null.
 */
@Serializable
data class RecentlyViewedModel(
    val id: Int? = null,
    val image: String? = null,
    val productTitle: String? = null,
    val productVariant: String? = null,
    val finalPrice: String? = null,
    val originalPrice: String? = null,
    val discountPercentage: String? = null,
    val code: String? = null,
    val expressAvailable: Boolean? = null,
    val badgeOne: String? = null,
    val badgeTwo: String? = null,
    val badgeThree: String? = null,
    val badgeFour: String? = null,
    val exclusiveBadge: String? = null,
    val isWishListed: Boolean = false,
    val isInCart: Boolean = false,
    val countInCart: Int = 0,
    val eanCode: String? = null,
    val offerCode: String? = null,
    val isOfferProduct: Boolean? = null,
    val shopName: String? = "",
    val shopId: String? = null,
)
