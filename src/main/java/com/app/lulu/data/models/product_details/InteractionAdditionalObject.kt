/*
 * Maps an additional interaction object's UUID and marketing object fields to capitalized JSON
 * keys via kotlinx.serialization.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let input omit any key.
 */
@Serializable
data class InteractionAdditionalObject(
    @SerialName("InteractionAdditionalObjUUID")
    var interactionAdditionalObjUUID: String? = null,
    @SerialName("MarketingObjectType")
    var marketingObjectType: String? = null,
    @SerialName("MarketingObject")
    var marketingObject: String? = null
)
