package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so missing JSON keys still decode.
     */
    @Serializable
    data class WeekDayOpening(
        val closed: Boolean? = null,
        val closingTime: ClosingTime? = null,
        val openingTime: OpeningTime? = null,
        val weekDay: String? = null,
    )

    /**
     * Same fields as WeekDayOpening, but using the X time types.
     */
    @Serializable
    data class WeekDayOpeningX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeX? = null,
        val openingTime: OpeningTimeX? = null,
        val weekDay: String? = null,
    )
}
