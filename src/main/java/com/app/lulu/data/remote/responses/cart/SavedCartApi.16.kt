package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
    data class Category(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )@Serializable
    data class CategoryX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )
   @Serializable
    class Cart{

    }
}
