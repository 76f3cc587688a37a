package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so absent JSON keys still decode.
     */
    @Serializable
    data class ClosingTimeXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    @Serializable
    data class ClosingTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )
}
