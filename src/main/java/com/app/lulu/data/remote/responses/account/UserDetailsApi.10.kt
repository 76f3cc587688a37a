package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

// Response models for the user details API, with the language, the default address and its region.
object UserDetailsApi {

    /**
     * language and name have no default, so decoding throws when either is missing from the JSON;
     * every other field is optional and falls back to null.
     */
    @Serializable
    class UserDetailsApiResponse(
        private val displayUid: String? = null,
        private val firstName: String? = null,
        private val language: Language,
        private val lastName: String? = null,
        private val name: String,
        private val uid: String? = null
    ) {
        /**
         * formattedAddress, id and region must be present; only shortAddress may be left out.
         */
        @Serializable
        class DefaultAddress(
            private val formattedAddress: String,
            private val id: String,
            private val region: Region,
            private val shortAddress: String? = null
        ) {
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

        /**
         * Every field may be absent and then stays null.
         */
        @Serializable
        data class Language(
            val active: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
            val nativeName: String? = null
        )
    }
}
