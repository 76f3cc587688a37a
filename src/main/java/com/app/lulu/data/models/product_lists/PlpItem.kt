/*
 * Wraps an optional banner list and an optional product as one listing entry.
 */
package com.app.lulu.data.models.product_lists

data class PlpItem(
    val bannerList : List<CircleBannerItem>? = emptyList(),
    val productItem : ProductGroceryModel? = null
)
