package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Cart category data classes with optional code, name and url fields.
object SavedCartApi {

    /**
     * Each field defaults to null, so JSON lacking any of these keys still decodes.
     */
    @Serializable
    data class CategoryXX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )
    /**
     * Same fields and defaults as CategoryXX, but a distinct type.
     */
    @Serializable
    data class CategoryXXX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )
}
