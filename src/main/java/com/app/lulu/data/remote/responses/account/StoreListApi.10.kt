package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

// This file shows one section of the StoreListApi object: the store list response, its store entry and its opening hours types.
// Members declared in other parts and used here:
//   class ClosingTime
//   class OpeningTime
//   class StoreImage
object StoreListApi {

    /**
     * stores has no default, so a response without it fails to decode.
     */
    @Serializable
    class StoreListApiResponse(
        val stores: List<Store>,
    ) {
        /**
         * distanceKm may be missing from the JSON, but images has no default, so its key must be
         * present even when its value is null.
         */
        @Serializable
        data class Store(
            val address: Address,
            val barcode: String,
            val distanceKm: String? = null,
            val formattedDistance: String,
            val name: String,
            val openingHours: OpeningHours,
            val images: List<StoreImage>?,
            val storeId: Long,
        ) {
            @Serializable
            data class OpeningHours(

                val code: String? = null,
                val weekDayOpeningList: List<WeekDayOpening>? = null,
            ) {
                /**
                 * Every field defaults to null, so an empty object still decodes.
                 */
                @Serializable
                data class WeekDayOpening(

                    val closed: Boolean? = null,
                    val closingTime: ClosingTime? = null,
                    val openingTime: OpeningTime? = null,
                    val weekDay: String? = null,

                )
            }
        }
    }
}
