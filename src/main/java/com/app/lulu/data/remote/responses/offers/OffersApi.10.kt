package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object OffersApi {
    /**
     * The JSON key "URL" fills uRL; null defaults let absent keys decode without error.
     */
    @Serializable
    data class Media(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val uRL: String? = null
    )

    @Serializable
    data class MediaX(
        val en: String? = null
    )

    @Serializable
    data class MediumBanner1(
        val en: En? = null
    )
}
