package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {
    /**
     * A response without the store key decodes to null, not an empty list.
     */
    @Serializable
    class StoreListApiResponse(
        val store: List<Store>? = null,
    ){

        /**
         * Fields without defaults are required, so one store missing name, displayName,
         * displayOrder, openingHours or features makes decoding of the whole response throw.
         */
        @Serializable
        class Store(
            val name: String,
            val displayName: String,
            val displayOrder: Int,
            val geoPoint: GeoPoint? = null,
            val openingHours: OpeningHours,
            val features: Features,
            val storeImages: List<StoreImage>? = null,
            val url: String? = null
        ) {

            @Serializable
            data class Features(
                val entry: List<Entry>? = null
            ) {
                @Serializable
                data class Entry(
                    val key: String? = null,
                    val value: String? = null
                )
            }

            /**
             * Either coordinate can be null on its own.
             */
            @Serializable
            data class GeoPoint(
                val latitude: Double? = null,
                val longitude: Double? = null
            )

            @Serializable
            class OpeningHours(
                val code: String,
                val weekDayOpeningList: List<WeekDayOpening>
            )

        }
    }

}
