package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object UserDetailsApi {

    //_____Response model
    @Serializable
    class UserDetailsApiResponse {

        @Serializable
        class DefaultAddress {
            /**
             * Still decoded despite being private; a missing key leaves null.
             */
            private val country: Country? = null
            val region: Region? = null
        }
    }
}
