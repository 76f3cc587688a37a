package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CartApi {

    /**
     * With no default, "code" must be present under default Json settings, though it may be null.
     */
    @Serializable
    data class CartApiResponse(

        @SerialName("code")
        val code: String?

    ) {
        /**
         * Every field defaults to null, so a promotion object missing any key still decodes.
         */
        @Serializable
        data class Promotion(
            @SerialName("code")
            val code: String? = null,
            @SerialName("couldFireMessages")
            val couldFireMessages: List<String?>? = null,
            @SerialName("endDate")
            val endDate: String? = null,
            @SerialName("firedMessages")
            val firedMessages: List<String?>? = null,
            @SerialName("promotionType")
            val promotionType: String? = null,
            @SerialName("title")
            val title: String? = null
        )
    }

}
