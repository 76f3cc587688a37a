package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field has a default, so absent JSON keys decode as null.
     */
    @Serializable
    data class OpeningHoursXXX(
        val code: String? = null,
        val weekDayOpeningList: List<WeekDayOpeningXXX>? = null,
    )

    /**
     * Hour and minute also stay null when missing.
     */
    @Serializable
    data class OpeningTime(val formattedHour: String? = null, val hour: Int? = null, val minute: Int? = null)
}
