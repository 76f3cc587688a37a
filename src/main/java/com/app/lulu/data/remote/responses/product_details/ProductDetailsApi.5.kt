package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {

    @Serializable
    data class LargePhoto(
        val url: String? = null
    )

    /**
     * Every field defaults to null, so JSON lacking any key still decodes.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val galleryIndex: Int? = null,
        val imageType: String? = null,
        val url: String? = null
    )
}
