package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One marketing interaction (product view, checkout step, ...) sent to the analytics service.
 * Every field defaults to null; callers fill the ones that apply.
 */
@Serializable
data class InteractionPayLoad(
    @SerialName("InteractionContactOrigin")
    var interactionContactOrigin: String? = null,
    @SerialName("InteractionContactId")
    var interactionContactId: String? = null,
    @SerialName("CommunicationMedium")
    var communicationMedium: String? = null,
    @SerialName("InteractionType")
    var interactionType: String? = null,
    @SerialName("InteractionDeviceName")
    var interactionDeviceName: String? = null,
    @SerialName("InteractionTimeStampUTC")
    var interactionTimeStampUTC: String? = null,
    @SerialName("InteractionSourceObject")
    var interactionSourceObject: String? = null,
    @SerialName("MarketingArea")
    var marketingArea: String? = null,
    @SerialName("InteractionLanguage")
    var interactionLanguage: String? = null,
    @SerialName("InteractionCurrency")
    var interactionCurrency: String? = null,
    @SerialName("InteractionAmount")
    var interactionAmount: String? = null,
    @SerialName("CampaignID")
    var campaignID: String? = null,
    @SerialName("InteractionProducts")
    var interactionProducts: InteractionProducts? = null
)
