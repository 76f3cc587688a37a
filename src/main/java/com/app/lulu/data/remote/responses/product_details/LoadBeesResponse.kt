package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

/** Rich product content for an EAN: url is the page to show, empty when there is none. */
@Serializable
data class LoadBeesResponse(
    val url: String? = null
)
