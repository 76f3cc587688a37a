package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * Null defaults make every key optional, so a missing key decodes as null.
     */
    @Serializable
    class CartApiResponse {
        /**
         * These are private with no getters, so decoded values cannot be read outside this class.
         */
        private val code: String? = null
        private val name: String? = null
        private val type: String? = null
        private val currentTotals: String? = null
        private val deliveryMode: String? = null
        private val encodedCartId: String? = null

        @Serializable
        data class Media(
            val catalogId: String? = null,
            val catalogVersion: String? = null,
            val code: String? = null,
            val downloadUrl: String? = null,
            val mime: String? = null,
            val url: String? = null,
            val uuid: String? = null
        )
    }
}
