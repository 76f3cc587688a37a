package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {

    /**
     * Every field defaults to null, so a response missing any key still decodes instead of
     * failing.
     */
    @Serializable
    data class StoreListApiResponse(
        val content: List<Store>? = null,
        val pageable: String? = null
    ) {
        /**
         * The private url is still decoded from JSON but cannot be read outside Store.
         */
        @Serializable
        data class Store(
            val image: StoreImage? = null,
            val addressInfo: String? = null,
            val storeSeq: Int? = null,
            val storeName: String? = null,
            val storeReviewScore: Double? = null,
            val distance: String? = null,
            val storeType: String? = null,
            private val url: String? = null
        ) {
            @Serializable
            data class StoreImage(
                val format: String? = null,
                val url: String? = null
            )
        }
    }
}
