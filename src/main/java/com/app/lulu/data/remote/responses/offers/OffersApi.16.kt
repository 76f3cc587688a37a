package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads missing the "en" key still decode.
 */
object OffersApi {

    @Serializable
    data class SmallBanner1Text(
        @SerialName("en") val en: String? = null
    )

    @Serializable
    data class SmallBanner2(
        @SerialName("en") val en: EnXX? = null
    )

    @Serializable
    data class SmallBanner2Text(
        @SerialName("en") val en: String? = null
    )
}
