/*
 * Holds one order review (rating, comment, like counts) as a kotlinx-serializable JSON model.
 */
package com.app.lulu.data.models.orders.review

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so decoding tolerates missing keys; counts and rating
 * stay strings.
 */
@Serializable
data class AddReviewJson(
    val alias: String = "",
    val comment: String = "",
    val date: String = "",
    val disLikeCount: String = "",
    val headline: String = "",
    val id: String = "",
    val likeCount: String = "",
    val principal: String = "",
    val rating: String = ""
)
