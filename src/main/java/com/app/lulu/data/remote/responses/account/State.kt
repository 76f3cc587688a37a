/*
 * Every field is nullable with a null default, so responses omitting any key still decode.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class State(
    val code: String? = null,
    val expressServiceable: Boolean? = null,
    val isocode: String? = null,
    val isocodeShort: String? = null,
    val name: String? = null
)
