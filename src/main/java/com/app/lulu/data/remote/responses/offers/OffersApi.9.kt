package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
object OffersApi {

    @Serializable
    data class LargeBanner1(val en: String? = null)

    @Serializable
    data class LargeBanner1Text(val en: String? = null)

    @Serializable
    data class LinkToggle(val external: Boolean? = null, val urlLink: String? = null)

}
