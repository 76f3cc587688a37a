package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Groups saved-cart response models; holds no state or behaviour itself.
 */
object SavedCartApi {

    // Response holding a nullable list of saved carts.
    @Serializable
    data class SavedCartApiResponse(
        @SerialName("carts")
        val carts: List<Cart>? = null
    )

}
