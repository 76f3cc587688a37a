package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi{

    /**
     * A store missing any required field fails decoding of the whole response, not just that
     * entry.
     */
    @Serializable
    data class StoreListApiResponse(
        val stores: List<Store>
    ) {
        @Serializable
        data class Store(
            val name: String,
            val storeId: String,
            val displayName: String,
            val address: Address
        ) {
            /**
             * Latitude and longitude are required; the other fields default to null when absent.
             */
            @Serializable
            data class Address(
                val formattedAddress: String? = null,
                val latitude: Double,
                val longitude: Double,
                val luluArea: LuluArea? = null,
            ) {
                // Area a store belongs to; every field is optional in the response.
                @Serializable
                data class LuluArea(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                )
            }
        }

    }
}
