package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {
    @Serializable
    class ProductDetailsApiResponse(

    )
    /**
     * Every field defaults to null, so keys absent from the JSON decode as null instead of
     * failing.
     */
    @Serializable
    data class Review(
        val alias: String? = null,
        val comment: String? = null,
        val date: String? = null,
        val disLikeCount: Int? = null,
        val displayDate: String? = null,
        val headline: String? = null,
        val id: String? = null,
        val likeCount: Int? = null,
        val principal: Principal? = null,
        val rating: Double? = null
    )
}
