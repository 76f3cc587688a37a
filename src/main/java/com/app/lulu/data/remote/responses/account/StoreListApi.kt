package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Groups the store list response; every field defaults to null, so JSON missing any key still
 * decodes.
 */
object StoreListApi {

    // Store list response: optional coordinate bounds, source position, pagination and stores.
    @Serializable
    data class StoreListApiResponse(
        val boundEastLongitude: Double?=null,
        val boundNorthLatitude: Double?=null,
        val boundSouthLatitude: Double?=null,
        val boundWestLongitude: Double?=null,
        val pagination: Pagination?=null,
        val sourceLatitude: Double?=null,
        val sourceLongitude: Double?=null,
        val stores: List<Store>?=null
    )

}
