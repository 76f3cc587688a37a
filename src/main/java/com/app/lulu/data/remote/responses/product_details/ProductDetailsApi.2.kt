package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

/**
 * Serializable response models for the product details API.
 */
object ProductDetailsApi {

    /**
     * Every field defaults to null, so a missing JSON key decodes as null instead of failing.
     */
    @Serializable
    data class Category(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * An absent features key stays null, distinct from an empty list.
     */
    @Serializable
    data class Classification(
        val code: String? = null,
        val features: List<Feature>? = null,
        val name: String? = null
    )

    @Serializable
    data class DeliveryMode(
        val code: String? = null
    )
}
