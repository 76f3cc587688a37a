package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {

    /**
     * pagination has no default, so a response without it fails to decode.
     */
    @Serializable
    data class StoreListApiResponse(
        private val pagination: Pagination
    ) {

        /**
         * Each field defaults to null, so missing keys decode instead of throwing.
         */
        @Serializable
        data class Pagination(
            val currentPage: Int? = null,
            val pageSize: Int? = null,
            val totalPages: Int? = null,
            val totalResults: Int? = null
        )

        @Serializable
        data class Store(
            val address: Address? = null,
            val displayName: String? = null,
            val features: Features? = null,
            val formattedDistance: String? = null,
            val geoPoint: GeoPoint? = null,
            val isTaxiPickUpAvailable: Boolean? = null,
            val maxExpressLineItem: Int? = null,
            val name: String? = null,
            val openingHours: OpeningHours? = null,
            val storeImages: List<StoreImage>? = null,
            val url: String? = null
        )
    }
}
