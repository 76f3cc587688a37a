package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {
    /**
     * Every field defaults to null, so a response missing any key still deserializes without
     * error.
     */
    @Serializable
    data class VariantOptions(
        val code: String? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val displayUnit: String? = null,
        val fishCut: Boolean? = null,
        val displayWt: String? = null,
        val variantOptionQualifiers: List<VariantOptionQualifiers>? = null
    )

    @Serializable
    data class VideoUrl(
        val videoUrl: String? = null
    )

}
