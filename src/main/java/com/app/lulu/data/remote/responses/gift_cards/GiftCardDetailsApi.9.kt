package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    //RES
    @Serializable
    data class GiftCardDetailsApiResponse(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    ) {
        /**
         * Holds no fields of its own; it only groups the nested types under a shared name.
         */
        @Serializable
        class BaseOption {
            @Serializable
            class Selected {
                /**
                 * Every field defaults to null, so a payload missing any of these keys still
                 * decodes.
                 */
                @Serializable
                data class VariantOptionQualifier(
                    val name: String? = null,
                    val qualifier: String? = null,
                    val value: String? = null
                )
            }
        }

        @Serializable
        data class Category(
            val code: String? = null,
            val name: String? = null,
            val url: String? = null
        )
    }
}
