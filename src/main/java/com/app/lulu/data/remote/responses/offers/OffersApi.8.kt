package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {

    /**
     * Every field defaults to null, so missing JSON keys still decode without error.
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
    data class ExclusiveBadge(
        val url: String? = null
    )
}
