package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetStoreListApi{
    // Fetch Store List
    @Serializable
    class GetStoreListResponse{
        /**
         * Private properties are still decoded by kotlinx.serialization; the null default lets a
         * response without "stores" decode instead of failing.
         */
        private val stores: List<Store>? = null

        companion object {}

        @Serializable
        class Store{
            /**
             * Missing name or address keys also decode to null.
             */
            private val name: String? = null
            private val address: Address? = null

            companion object {}
            @Serializable
            class Address{
                private val country: Country? = null
                @Serializable
                data class Country(
                    val isAppEnabled: Boolean? = null,
                    val isCncEnabled: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                ){
                    companion object
                }
                companion object{}
            }
        }
    }

}
