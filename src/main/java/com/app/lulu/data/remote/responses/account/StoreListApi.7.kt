package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Groups the serializable types of the store list response and holds no state.
 */
object StoreListApi {

    /**
     * Both fields lack defaults, so decoding fails if either key is absent, but an empty stores
     * list still decodes.
     */
    @Serializable
    data class StoreListApiResponse(
        val stores: List<Store>,
        val catchmentLocationExpressService: String
    ) {

        /**
         * No Store property has a default, so a store missing any of these keys fails to decode.
         */
        @Serializable
        data class Store(
            val name: String,
            val displayName: String,
            val geoPoint: GeoPoint,
            val formattedDistance: String,
            val address: Address,
            val openingHours: OpeningHours,
            val closingDateTimes: List<ClosingDateTime>,
            val closed: Boolean,
            val openToday: Boolean,
            val specialDayOpeningHoursPresent: Boolean,
            val specialDayClosingHoursPresent: Boolean,
        ) {

            @Serializable
            data class Address(
                val cellphone: String,
            ) {

                // City details; every field is optional in the payload.
                @Serializable
                data class LuluCity(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )
            }
        }

    }
}
