package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {

    /**
     * Every field defaults to null, so missing JSON keys decode without error.
     */
    @Serializable
    data class OffersApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )

    @Serializable
    data class MobileMedia(
        val en: String? = null
    )

    @Serializable
    data class MediumBanner1Text(
        val en: String? = null
    )
}
