package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes; key "URL" maps to uRL.
 */
object OffersApi {

    // ---- Offer models ----

    @Serializable
    data class EnX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val uRL: String? = null,
    )

    /**
     * Same fields and key mapping as EnX; edits to one don't carry over.
     */
    @Serializable
    data class EnXX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val uRL: String? = null,
    )

}
