/*
 * Serializable holder for one optional url, null when the payload omits it.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class GetMPGSFormResponseModel(
    val url: String? = null,
)
