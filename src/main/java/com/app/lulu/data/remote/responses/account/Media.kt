package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null so absent keys decode; URL reads JSON key "URL".
 */
@Serializable
data class Media(
    val altText: String? = null,
    val code: String? = null,
    val downloadURL: String? = null,
    @SerialName("URL")
    val URL: String? = null
)
