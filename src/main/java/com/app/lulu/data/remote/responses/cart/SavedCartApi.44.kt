package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

data object SavedCartApi{


    /**
     * Every field defaults to null, so payloads that omit any of these keys still deserialize.
     */
    @Serializable
    data class LuluCityXXX(
        val code: String?=null,
        val expressServiceable: Boolean?=null,
        val isocode: String?=null,
        val isocodeShort: String?=null,
        val name: String?=null
    )

    @Serializable
    data class OpeningHours(
        val code: String?=null,
        val weekDayOpeningList: List<WeekDayOpening>?=null
    )


}
