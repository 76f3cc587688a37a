package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Namespace object only, grouping the nested serializable response types.
 */
object StoreListApi {

    @Serializable
    class StoreListApiResponse {
        @Serializable
        class Store {
            /**
             * Every field is nullable and defaults to null, so a store address missing any key
             * still decodes, and callers must null-check each field before use.
             */
            @Serializable
            data class Address(
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val line1: String? = null,
                @Serializable(with = Line2StringSerializer::class)
                val line2: String? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val postalCode: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null,
            )
        }
    }
}
