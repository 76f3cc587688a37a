package com.app.lulu.data.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isWishListed is mutable; it defaults to false and is parceled with the other fields.
 */
@Parcelize
data class UndeliverableModel(
    val code: String,
    val name: String?,
    val imageUrl: String?,
    val price: String?,
    var isWishListed: Boolean = false,
) : Parcelable
