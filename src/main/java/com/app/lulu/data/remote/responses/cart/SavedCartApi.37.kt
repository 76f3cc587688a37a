package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so JSON missing any of these keys still decodes.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Same fields and defaults as Image, but a distinct type.
     */
    @Serializable
    data class ImageX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

}
