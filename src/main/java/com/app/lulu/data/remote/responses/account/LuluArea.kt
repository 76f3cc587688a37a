/*
 * Decoded delivery area with its codes, name and express flag.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class LuluArea(
    val code: String? = null,
    val expressServiceable: Boolean? = null,
    val isocode: String? = null,
    val name: String? = null
)
