package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetStoreListApi {

    @Serializable
    data class GetStoreListResponse(
        val stores: List<Store?>?
    ) {
        @Serializable
        data class Store(
            val address: Address?,
            val areaName: String?,
            private val name: String?,
        ) {

            @Serializable
            data class Address(
                val companyName: String?,
                val line1: String?,
                val line2: String?,
                val mobile: String?,
                val town: String?,
            ) {


                /**
                 * Every field defaults to null, so keys missing from the JSON still decode. The
                 * other classes declare no defaults, so their keys must be present.
                 */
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
