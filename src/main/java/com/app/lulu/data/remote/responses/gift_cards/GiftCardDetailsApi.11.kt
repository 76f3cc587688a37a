package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    /**
     * Url has no default, so a payload without it fails decoding.
     */
    @Serializable
    class GiftCardDetailsApiResponse(val url: String) {

        /**
         * Null defaults let decoding succeed when any image key is absent.
         */
        @Serializable
        data class Image(
            val altText: String? = null,
            val format: String? = null,
            val galleryIndex: Int? = null,
            val imageType: String? = null,
            val url: String? = null
        )
    }
}
