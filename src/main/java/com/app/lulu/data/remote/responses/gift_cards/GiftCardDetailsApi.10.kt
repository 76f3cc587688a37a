package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * Decoding fails if code, name or url is absent, since none has a default.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        private val code: String,
        private val name: String,
        private val url: String,
    ) {
        /**
         * All fields default to null, so absent keys still decode.
         */
        @Serializable
        data class GiftCardTheme(
            val code: String? = null,
            val image: Image? = null,
            val message: String? = null,
            val name: String? = null,
        ) {
            @Serializable
            data class Image(
                val url: String? = null,
            )
        }
    }

}
