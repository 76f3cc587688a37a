/*
 * Holds happiness money, points, threshold and eligibility values, keeping the amounts as unparsed
 * strings.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept a response with any key left out.
 */
@Serializable
data class GetHappinessInfoApiResponse(
    val availablemoney: String? = null,
    val availablepoints: String? = null,
    val eligible: Boolean? = null,
    val happinessMoney: String? = null,
    val happinessPoints: String? = null,
    val pointsThreshold: String? = null
)
