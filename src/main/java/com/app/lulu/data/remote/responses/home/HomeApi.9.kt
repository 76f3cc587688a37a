package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {
    /**
     * Every field defaults to null, so absent JSON keys decode without error.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val galleryIndex: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    @Serializable
    data class LargeBanner1(
        val en: String? = null
    )
}
