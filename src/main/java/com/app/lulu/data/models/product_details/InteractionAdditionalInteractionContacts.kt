/*
 * Carries one interaction contact's origin and id for kotlinx.serialization JSON mapping.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let input omit either key.
 */
@Serializable
data class InteractionAdditionalInteractionContacts(
    @SerialName("InteractionContactOrigin")
    var interactionContactOrigin: String? = null,
    @SerialName("InteractionContactId")
    var interactionContactId: String? = null
)
