package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

/** The donation chosen in the cart: its code, the amount and whether it is selected. */
@Serializable
data class DonationRequestModel(
    val code: String? = null,
    val amount: String? = null,
    val status: Boolean? = null
)
