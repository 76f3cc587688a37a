package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {
    @Serializable
    class StoreListApiResponse(

    ){
        @Serializable
        class Store(
            val name: String

        ){
            /**
             * region has no default, so an address without it fails decoding.
             */
            @Serializable
            class Address(
                val region: Region
            ){
                /**
                 * Every field defaults to null, so payloads missing any of these keys still
                 * decode.
                 */
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )
            }
        }
    }

}
