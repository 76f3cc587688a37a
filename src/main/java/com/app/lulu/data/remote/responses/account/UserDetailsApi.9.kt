package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

// Nested serializable response, default address and city models of the user details API.
object UserDetailsApi {
    
    //region UserDetailsApiResponse
    @Serializable
    class UserDetailsApiResponse() {

        /**
         * Defaulting to null lets a response without a name decode.
         */
        private val name: String? = null

        @Serializable
        class DefaultAddress() {

            /**
             * Every field defaults to null, so a city object missing any key still decodes instead
             * of failing.
             */
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
            )

        }
    }
    //endregion UserDetailsApiResponse

}
