/*
 * Serializable pair of en and ar strings; absent keys decode as null.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class PayItRemoteConfigModel(
    val en : String? = null,
    val ar : String? = null
)
