/*
 * Serializable pair of ar and en strings; missing keys decode as null through the defaults.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class Type(
    val ar: String? = null,
    val en: String? = null
)
