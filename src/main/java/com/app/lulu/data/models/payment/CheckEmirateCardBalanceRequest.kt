/*
 * Serializable request pairing a mobile number with an OTP; both are optional and default to null.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmirateCardBalanceRequest(
    val mobileNumber: String? = null,
    val otp: String? = null
)
