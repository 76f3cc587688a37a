package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Answer of paying part of the cart with loyalty money: the amounts after the payment, or the
 * errors that refused it.
 */
@Serializable
data class ApplyLuluHappinessResponse(
    val code: String? = null,
    val amountPaid: Double? = null,
    val amountTobePaid: Double? = null,
    val message: String? = null,
    val errors: List<Error?>? = null
) {
    @Serializable
    data class Error(
        val type: String? = null,
        val reason: String? = null,
        val message: String? = null
    )
}
