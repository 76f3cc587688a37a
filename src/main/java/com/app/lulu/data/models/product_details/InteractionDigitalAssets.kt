/*
 * Maps one digital-asset entry of product-detail data, keyed by capitalized names, to nullable
 * fields that default to null, so keys missing from the input decode without error.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InteractionDigitalAssets(
	@SerialName ("SourceSystem")
    var sourceSystem: String? = null,
	@SerialName ("DigitalAsset")
    var digitalAsset: String? = null,
    @SerialName ("DigitalAssetName")
    var digitalAssetName: String? = null,
    @SerialName ("DigitalAssetMimeType")
    var digitalAssetMimeType: String? = null,
    @SerialName ("DigitalAssetURL")
    var digitalAssetURL: String? = null,
    @SerialName ("CampaignID")
    var campaignID: String? = null,
    @SerialName ("IntactnDgtlAssetWeightingFctr")
    var intactnDgtlAssetWeightingFctr: Int? = null,
    @SerialName ("IntactnDgtlAssetSentimentVal")
    var intactnDgtlAssetSentimentVal: Int? = null
)
