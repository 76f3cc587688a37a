/*
 * Serializable request body whose Kotlin property names map to the JSON keys key_id and
 * contact_list_id.
 */
package com.app.lulu.data.models.emarsys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null. Both the contacts list and its entries may be null.
 */
@Serializable
data class UpdateContactRequestModel(

    @SerialName("key_id")
    val keyId: String? = null,

    @SerialName("contact_list_id")
    val contactListId: Int? = null,

    val contacts: List<ContactConsent?>? = null
)
