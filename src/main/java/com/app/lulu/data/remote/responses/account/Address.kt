/*
 * Models one account address for decoding with kotlinx.serialization.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any key still decodes, and callers must
 * null-check each value, the Boolean flags included.
 */
@Serializable
data class Address(
    val addressTitle: String? = null,
    val addressVerified: Boolean? = null,
    val country: Country? = null,
    val defaultAddress: Boolean? = null,
    val id: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val luluArea: LuluArea? = null,
    val luluCity: LuluCity? = null,
    val phone: String? = null,
    val region: Region? = null,
    val showVerifyButton: Boolean? = null,
    val town: String? = null,
)
