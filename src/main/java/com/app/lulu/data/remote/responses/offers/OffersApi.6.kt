package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object OffersApi {

    @Serializable
    class CmsComponent

    @Serializable
    data class ComponentTitle(
        val en: String? = null
    )

    /**
     * Every field defaults to null so missing keys still decode; uRL reads the JSON key "URL".
     */
    @Serializable
    data class En(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName(value = "URL")
        val uRL: String? = null
    )

}
