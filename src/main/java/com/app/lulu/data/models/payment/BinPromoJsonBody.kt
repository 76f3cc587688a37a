/*
 * Serializable request body holding one optional card BIN string, which is null when not supplied.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class BinPromoJsonBody(
    val cardBin: String? = null
)
