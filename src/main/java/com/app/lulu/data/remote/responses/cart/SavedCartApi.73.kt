package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so missing JSON keys still decode.
     */
    @Serializable
    data class WeekDayOpeningXX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeXX? = null,
        val openingTime: OpeningTimeXX? = null,
        val weekDay: String? = null
    )

}
