package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so a missing JSON key decodes to null instead of throwing.
     */
    @Serializable
    data class ImageXX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    @Serializable
    data class ImageXXX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )
}
