package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Opening-hours models that hold a code and a list of weekday openings.
object SavedCartApi {
    /**
     * Every field defaults to null, so missing JSON keys decode without error.
     */
    @Serializable
    data class OpeningHoursX(
    val code: String? = null,
    val weekDayOpeningList: List<WeekDayOpeningX>? = null
)

    /**
     * Same shape as OpeningHoursX, but with a different list element type.
     */
    @Serializable
    data class OpeningHoursXX(
    val code: String? = null,
    val weekDayOpeningList: List<WeekDayOpeningXX>? = null
)

}
