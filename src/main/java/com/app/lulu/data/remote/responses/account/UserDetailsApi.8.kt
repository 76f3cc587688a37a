package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

// Nested response types for user details: the response wrapper, its default address,
// and the Lulu area record inside that address.
object UserDetailsApi {
    /**
     * name has no default, so decoding fails when it is absent.
     */
    @Serializable
    data class UserDetailsApiResponse(
        val name : String
    ) {

        @Serializable
        class DefaultAddress {
            /**
             * Every field defaults to null, so an area missing any key still decodes.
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
