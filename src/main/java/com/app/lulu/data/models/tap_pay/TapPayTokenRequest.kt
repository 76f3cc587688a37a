/*
 * Holds a token payload and its nested card as kotlinx.serialization classes, with snake_case JSON
 * keys mapped to camelCase properties.
 */
package com.app.lulu.data.models.tap_pay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing; objectX carries the JSON key
 * object, which is a Kotlin keyword.
 */
@Serializable
data class TapPayTokenRequest(
    val card: Card,
    @SerialName("client_ip") val clientIp: String,
    val created: Long,
    val id: String,
    @SerialName("live_mode") val liveMode: Boolean,
    @SerialName("object") val objectX: String,
    val type: String,
    val used: Boolean
) {
    /**
     * Decoded from the card key, with all twelve fields required.
     */
    @Serializable
    data class Card(
        val brand: String,
        val customer: String,
        @SerialName("exp_month") val expMonth: Int,
        @SerialName("exp_year") val expYear: Int,
        val fingerprint: String,
        @SerialName("first_six") val firstSix: String,
        val funding: String,
        val id: String,
        @SerialName("last_four") val lastFour: String,
        val name: String,
        @SerialName("object") val objectX: String,
        val scheme: String
    )
}
