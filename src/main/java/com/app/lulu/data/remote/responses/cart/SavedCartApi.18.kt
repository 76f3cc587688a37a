package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so JSON missing these keys still decodes.
     */
    @Serializable
    data class ClosingTime(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    @Serializable
    data class ClosingTimeX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )
}
