/*
 * Decoded payload: an optional list of reasons, each with an optional code and name.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasonsResponse(
    val reasons: List<Reason?>? = null,
) {
    @Serializable
    data class Reason(
        val code: String? = null,
        val name: String? = null,
    )
}
