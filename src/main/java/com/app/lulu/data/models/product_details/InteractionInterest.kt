/*
 * Holds one interest entry from product-details JSON, mapping its PascalCase keys onto nullable
 * properties.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key absent from the JSON decodes as null rather than
 * failing.
 */
@Serializable
data class InteractionInterest(
    @SerialName("ItemOfInterest")
    var itemOfInterest: String? = null,
    @SerialName("InteractionIntrstWeightingFctr")
    var interactionIntrstWeightingFctr: Int? = null,
    @SerialName("InteractionIntrstSentimentVal")
    var interactionIntrstSentimentVal: Int? = null
)
