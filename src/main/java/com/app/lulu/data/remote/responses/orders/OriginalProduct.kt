package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/** The ordered product that the store wants to replace. */
@Serializable
data class OriginalProduct(
    val code: String? = null,
    val name: String? = null,
    val price: PriceX? = null,
    val images: List<ImageX?>? = null
)
