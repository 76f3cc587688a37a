/*
 * Holds loyalty figures without serialization annotations, keeping points and savings as strings
 * and happinessValue as a Double.
 */
package com.app.lulu.data.models.account

/**
 * Only registeredOn has a default, so every other field must be passed; activePromotion may be
 * null.
 */
data class LoyaltyDetailsModel(
    val happinessPoints: String,
    val happinessValue: Double,
    val totalSavings: String,
    val registeredOn: String? = null,
    val happinessPrgmEnrolled: Boolean,
    val totalRedeemedPoints: String,
    val activePromotion: MutableList<ActivePromotions>?,
    val totalPoints: String
)
