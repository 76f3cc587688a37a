/*
 * Holds kotlinx.serialization response models for cart products listed as non-serviceable in a
 * selected area, and for the reply to removing them.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object NonServiceableProductsApi {

        /**
         * Every field defaults to null, so a payload missing either key still decodes; list
         * entries may be null too.
         */
        @Serializable
    data class NonServiceableProductsApiResponse(
        val nonserviceableProducts: List<NonserviceableProduct?>? = null,

        val selectedAreaCode: String? = null
    ) {
        @Serializable
        data class NonserviceableProduct(
            val code: String? = null,
            val isAvailableForExpress: Boolean? = null,
            val name: String? = null
        )
    }

    /**
     * The JSON key "code" decodes into selectedAreaCode.
     */
    @Serializable
    data class RemoveNonServiceableProductsApiResponse(
        val type: String? = null,
        @SerialName("code")
        val selectedAreaCode: String? = null
    )
}
