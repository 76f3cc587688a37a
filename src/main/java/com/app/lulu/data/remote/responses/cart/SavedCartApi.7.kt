package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each badge class decodes with a null url when the key is absent.
 */
object SavedCartApi {
    // BADGE DTOs
    @Serializable
    data class BadgeIcon(
        @SerialName("url") val url: String? = null
    )

    @Serializable
    data class BadgeIconX(
        @SerialName("url") val url: String? = null
    )

    @Serializable
    data class BadgeIconXX(
        @SerialName("url") val url: String? = null
    )

}
