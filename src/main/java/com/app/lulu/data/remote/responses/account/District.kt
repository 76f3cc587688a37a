/*
 * Holds a district from an account response; every field falls back to null when its key is
 * absent.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class District(
    val expressServiceable: Boolean? = null,
    val isocode: String? = null,
    val name: String? = null,
    val state : State? = null,
)
