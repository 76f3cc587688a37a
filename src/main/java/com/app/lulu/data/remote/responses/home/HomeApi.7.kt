package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Every field defaults to null, so objects missing any key still decode.
     */
    @Serializable
    data class EnX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val uRL: String? = null,
    )

    /**
     * As in EnX, JSON key "URL" maps to property uRL.
     */
    @Serializable
    data class EnXX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val uRL: String? = null,
    )
}
