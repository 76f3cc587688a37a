package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a body missing any key still decodes; callers must handle
 * null at each level, and the request list may hold null elements.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerialName("cancelReturnRequestList") val cancelReturnRequestList: List<String?>? = null,
    @SerialName("returnRequest") val returnRequest: ReturnRequest? = null
) {


    @Serializable
    data class ReturnRequest(
        @SerialName("order") val order: Order? = null
    ) {


        @Serializable
        data class Order(
            @SerialName("code") val code: String? = null
        ) {


            /**
             * Both quantities are optional and independent; nothing here checks that
             * cancelledItemsQty stays within quantity.
             */
            @Serializable
            data class Entry(
                @SerialName("cancelledItemsQty") val cancelledItemsQty: Int? = null,
                @SerialName("product") val product: Product? = null,
                @SerialName("quantity") val quantity: Int? = null
            ) {


                /**
                 * The category list and its elements are both nullable, so an absent, empty or
                 * partly null list all decode.
                 */
                @Serializable
                data class Product(
                    @SerialName("categories") val categories: List<Category?>? = null,
                    @SerialName("code") val code: String? = null,
                    @SerialName("name") val name: String? = null,
                    @SerialName("url") val url: String? = null,
                ) {

                    @Serializable
                    data class Category(
                        @SerialName("code") val code: String? = null,
                        @SerialName("name") val name: String? = null,
                        @SerialName("url") val url: String? = null
                    )

                    @Serializable
                    data class Image(
                        @SerialName("altText") val altText: String? = null,
                        @SerialName("format") val format: String? = null,
                        @SerialName("imageType") val imageType: String? = null,
                        @SerialName("url") val url: String? = null
                    )
                }
            }
        }
    }
}
