/*
 * Describes one tag by its origin, type and name, all optional.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are capitalised, for example TagOrigin, not tagOrigin.
 */
@Serializable
data class InteractionTag(
    @SerialName("TagOrigin")
    var tagOrigin: String? = null,
    @SerialName("TagType")
    var tagType: String? = null,
    @SerialName("TagName")
    var tagName: String? = null,
)
