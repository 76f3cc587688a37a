package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

// Nested store response types: a store with its features, their entries, and a geographic point.
object GetStoreListApi {

    @Serializable
    data class GetStoreListResponse(
        val storeEntities: List<Store?>? = null
    ) {
        /**
         * geoPoint and features have no defaults, so a store missing either fails the whole list
         * decode, though their inner fields may still be null.
         */
        @Serializable
        data class Store(
            val geoPoint: GeoPoint,
            private val features: Features,
        ) {
            @Serializable
            data class Features(
                val entry: List<Entry?>? = null
            ) {
                /**
                 * Either field may be absent or null.
                 */
                @Serializable
                data class Entry(
                    val key: String? = null,
                    val value: String? = null,
                )
            }
            @Serializable
            data class GeoPoint(
                val latitude: Double? = null,
                val longitude: Double? = null
            )
        }
    }
}
