package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {
    @Serializable

    class AddGiftCardToCartApiResponse(
        private val code:String
    ) {

        @Serializable
        class Entry {
            /**
             * Private fields are still decoded from JSON but can't be read outside this class.
             */
            @Serializable

            class Product(
                private val code: String,
                private val name: String,
                private val url: String
            ) {
                /**
                 * A missing key decodes to "", but an explicit JSON null stays null, so callers
                 * must handle both.
                 */
                @Serializable
                data class Image(
                    @SerialName("format")
                    val format: String? = "",
                    @SerialName("imageType")
                    val imageType: String? = "",
                    @SerialName("url")
                    val url: String? = ""
                )

                /**
                 * Same missing-versus-null rule as Image.
                 */
                @Serializable
                data class GiftCardTheme(
                    @SerialName("code")
                    val code: String? = "",
                    @SerialName("message")
                    val message: String? = "",
                    @SerialName("name")
                    val name: String? = ""
                )
            }
        }
    }

}
