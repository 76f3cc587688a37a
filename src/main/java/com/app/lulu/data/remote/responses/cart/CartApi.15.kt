package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    @Serializable
    class CartApiResponse {

        /**
         * Private properties with backing fields still serialize; the null default lets decoding
         * succeed when the key is absent.
         */
        private val code: String? = null

        @Serializable
        class DeliveryOrderGroup {
            @Serializable
            class Entry {

                @Serializable
                class Product {

                    private val code: String? = null
                    private val name: String? = null
                    private val url: String? = null

                    /**
                     * Nesting adds no field to Product; each nested type needs its own annotation
                     * to decode.
                     */
                    @Serializable
                    data class DeliveryMode(
                        val code: String? = null
                    )

                    @Serializable
                    data class ExclusiveBadge(
                        val url: String? = null
                    )

                    @Serializable
                    data class Category(
                        val code: String? = null,
                        val name: String? = null,
                        val url: String? = null
                    )

                    }
                }

        }
    }


}
