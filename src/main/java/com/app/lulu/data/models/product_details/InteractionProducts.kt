/*
 * Maps one product entry from a JSON payload, binding each PascalCase key named in @SerialName to
 * a camelCase Kotlin property through kotlinx.serialization.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the payload decodes to
 * null instead of failing. Amount, quantity and unit are kept as strings. Weighting factor,
 * sentiment value and source item number are typed as Int. All fields are var, so they can be
 * changed after decoding.
 */
@Serializable
data class InteractionProducts(
    @SerialName("InteractionProductUUID")
    var interactionProductUUID: String? = null,
    @SerialName("ProductUUID")
    var productUUID: String? = null,
    @SerialName("ProductOrigin")
    var productOrigin: String? = null,
    @SerialName("Product")
    var product: String? = null,
    @SerialName("InteractionProdWeightingFactor")
    var interactionProdWeightingFactor: Int? = null,
    @SerialName("InteractionProductSentimentVal")
    var interactionProductSentimentVal: Int? = null,
    @SerialName("InteractionProductAmount")
    var interactionProductAmount: String? = null,
    @SerialName("InteractionProductQuantity")
    var interactionProductQuantity: String? = null,
    @SerialName("InteractionProductUnit")
    var interactionProductUnit: String? = null,
    @SerialName("ProductRecommendationModelType")
    var productRecommendationModelType: String? = null,
    @SerialName("ProductRecommendationScenario")
    var productRecommendationScenario: String? = null,
    @SerialName("InteractionProductStatus")
    var interactionProductStatus: String? = null,
    @SerialName("InteractionProductReason")
    var interactionProductReason: String? = null,
    @SerialName("InteractionSourceItemNumber")
    var interactionSourceItemNumber: Int? = null
)
