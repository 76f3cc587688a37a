package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/** A product offered in place of an ordered one, with the customer's answer so far. */
@Serializable
data class SubstituteProduct(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val price: PriceX? = null,
    val images: List<ImageX>? = null,
    val subtitutedQty: Int? = null,
    var customerAccepted: Boolean? = null,
    var customerRejected: Boolean? = null
)
