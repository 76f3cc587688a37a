package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so JSON missing any key still decodes; callers must treat each
     * value as optional.
     */
    @Serializable
    data class WeekDayOpeningXXX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeXXX? = null,
        val openingTime: OpeningTimeXXX? = null,
        val weekDay: String? = null
    )

    @Serializable
    data class ClosingTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    @Serializable
    data class OpeningTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )
}
