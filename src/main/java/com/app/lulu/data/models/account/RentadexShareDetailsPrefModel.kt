/*
 * Serializable model whose three fields have no defaults, so decoding fails when any is missing.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class RentadexShareDetailsPrefModel(
    val age: Double,
    val hasCCInWallet: Boolean,
    val memberSince: String
)
