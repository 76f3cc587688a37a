package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object UserDetailsApi {

    /**
     * Every field here is non-null with no default, so decoding fails when any of these keys is
     * missing or null, unlike the nested types below.
     */
    @Serializable
    data class UserDetailsApiResponse(
        val currency: Currency,
        val defaultAddress: DefaultAddress,
        val firstName: String,
        val lastName: String,
        val name: String
    ) {

        @Serializable
        data class Currency(
            val active: Boolean? = null,
            val digits: Int? = null,
            val isocode: String? = null,
            val name: String? = null,
            val symbol: String? = null
        )

        /**
         * All fields default to null, so a partial address still decodes and callers must handle
         * any field being absent.
         */
        @Serializable
        data class DefaultAddress(
            val addressTitle: String? = null,
            val addressVerified: Boolean? = null,
            val country: Country? = null,
            val defaultAddress: Boolean? = null,
            val firstName: String? = null,
            val formattedAddress: String? = null,
            val id: String? = null,
            val lastName: String? = null,
            val line1: String? = null,
            val line2: String? = null,
            val luluArea: LuluArea? = null,
            val luluCity: LuluCity? = null,
            val phone: String? = null,
            val region: Region? = null,
            val shippingAddress: Boolean? = null,
            val showVerifyButton: Boolean? = null,
            val title: String? = null,
            val titleCode: String? = null,
            val town: String? = null,
            val visibleInAddressBook: Boolean? = null
        )
    }
}
