package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

// KotlinxSerialization Data classes
@Serializable
data class SubstituteProductResponseModel(
    val originalProduct: OriginalProduct? = OriginalProduct(),
    val substituteProducts: List<SubstituteProduct>? = emptyList()
)
