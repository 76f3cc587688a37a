/*
 * Serializable request body with a profile name, an order code and a default flag, all nullable
 * and null unless set.
 */
package com.app.lulu.data.models.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SavePaymentProfileBody(
    val defaultValue: Boolean?=null,
    val name: String?=null,
    val orderCode: String ?=null,
)
