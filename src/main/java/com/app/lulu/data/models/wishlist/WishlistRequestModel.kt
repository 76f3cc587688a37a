/*
 * Holds an optional wishlist name and product code for kotlinx serialization.
 */
package com.app.lulu.data.models.wishlist

import kotlinx.serialization.Serializable

@Serializable
data class WishlistRequestModel(
    val wishListName : String? = null,
    val productCode : String? = null
)
