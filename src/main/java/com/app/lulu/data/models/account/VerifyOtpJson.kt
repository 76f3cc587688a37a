/*
 * Serializable pair of a mobile number and an OTP string; both fields are nullable and have no
 * defaults.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpJson(
    val mobileNumber: String?,
    val otp: String?,
)
