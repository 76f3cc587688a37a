package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetStoreListApi {

    /**
     * pagination and stores have no defaults, so decoding fails if either key is absent; an empty
     * stores array still decodes.
     */
    @Serializable
    data class GetStoreListResponse(
        val pagination: Pagination,
        val stores: List<Store>
    ) {

        @Serializable
        data class Pagination(
            val currentPage: Int? = null,
            val pageSize: Int? = null,
            val sort: String? = null,
            val totalPages: Int? = null,
            val totalResults: Int? = null
        )

        /**
         * Every field defaults to null, so stores missing any key still decode.
         */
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
            val storeContent: String? = null,
            val url: String? = null
        )
    }

}
