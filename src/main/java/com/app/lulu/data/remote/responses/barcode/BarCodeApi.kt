/*
 * Serializable data classes model a barcode product lookup response, with nested lists of delivery
 * modes, images and errors.
 */
package com.app.lulu.data.remote.responses.barcode

import kotlinx.serialization.Serializable

object BarCodeApi {
    /**
     * Every property defaults to null, so kotlinx.serialization can decode a payload missing any
     * key, such as one holding only errors.
     */
    @Serializable
    data class BarCodeApiResponse(
        val brand: String? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryMode>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val url: String? = null,
        val errors: List<Error>? = null
    )

    @Serializable
    data class DeliveryMode(
        val code: String? = null
    )

    @Serializable
    data class Error(
        val message: String? = null,
        val type: String? = null
    )

    /**
     * Each image has its own url, separate from the product url.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )
}
