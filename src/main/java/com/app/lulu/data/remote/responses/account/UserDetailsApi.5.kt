package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object UserDetailsApi {
    /**
     * With default Json settings, these three keys must appear in the payload, even if null,
     * because they lack defaults.
     */
    @Serializable
    data class UserDetailsApiResponse(
        val defaultAddress: DefaultAddress?,
        val firstName: String?,
        val lastName: String?,
    ) {
        /**
         * Every field defaults to null, so a payload missing any of these keys still decodes.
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
