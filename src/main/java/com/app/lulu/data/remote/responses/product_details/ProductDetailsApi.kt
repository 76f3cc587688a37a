package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ProductDetailsApi {
    /**
     * url has no default, so its key is required.
     */
    @Serializable
    data class BadgeIcon(val url: String?)

    @Serializable
    data class VariantOptions(
        val code: String? = null,
        val `data`: VariantOptData? = null,

    )

    /**
     * JSON key "selected" fills selectedVariant; null defaults let missing keys decode.
     */
    @Serializable
    data class BaseOptions(
        val options: List<VariantOptions>? = null,
        @SerialName("selected")
        val selectedVariant: VariantOptions? = null,
        val variantType: String? = null
    )

}
