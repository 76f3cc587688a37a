/*
 * A serializable response carrying an optional code, which is null when the payload omits it.
 */
package com.app.lulu.view.ui.orders

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderResponse(
    val code: String? = null
)
