package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object UserDetailsApi {

    @Serializable
    class UserDetailsApiResponse {
        /**
         * Private fields are still decoded; the null default makes "name" optional, so a missing
         * key leaves null rather than failing.
         */
        @SerialName("name")
        private val name: String? = null

        @Serializable
        class DefaultAddress {

            @SerialName("country")
            private val country: Country? = null

            /**
             * Each field defaults to null, so absent keys read as null, not false.
             */
            @Serializable
            data class Country(
                @SerialName("isAddressVerificaitonEnabled")
                val isAddressVerificaitonEnabled: Boolean? = null,
                @SerialName("isAppEnabled")
                val isAppEnabled: Boolean? = null,
                @SerialName("isCancelEnabled")
                val isCancelEnabled: Boolean? = null,
                @SerialName("isCncEnabled")
                val isCncEnabled: Boolean? = null,
                @SerialName("isReturnEnabled")
                val isReturnEnabled: Boolean? = null,
                @SerialName("isocode")
                val isocode: String? = null,
                @SerialName("name")
                val name: String? = null
            )
        }
    }
}
