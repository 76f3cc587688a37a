/*
 * Holds one record's marketing-event identifiers and attributes as a kotlinx.serialization data
 * class, mapping each PascalCase JSON key to a nullable String property.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that omits any of these keys still decodes,
 * leaving that field null.
 */
@Serializable
data class InteractionEvents(
    @SerialName("InteractionEventUUID")
    var interactionEventUUID: String?=null,
    @SerialName("MktgEventUUID")
    var mktgEventUUID: String?=null,
    @SerialName("MktgEventAttendanceType")
    var mktgEventAttendanceType: String?=null,
    @SerialName("MktgEventExternalId")
    var mktgEventExternalId: String?=null,
    @SerialName("MktgEventProvider")
    var mktgEventProvider: String?=null,
    @SerialName("MktgEventProviderAccount")
    var mktgEventProviderAccount: String?=null
)
