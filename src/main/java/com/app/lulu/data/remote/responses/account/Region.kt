/*
 * Serializable holder for a region's isocode, which stays null when decoding finds no such field.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    val isocode: String? = null
)
