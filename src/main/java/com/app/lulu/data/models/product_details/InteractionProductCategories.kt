/*
 * Holds one product-category entry of an interaction, decoded with kotlinx.serialization from JSON
 * whose keys are capitalized as given in each SerialName.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object missing any of these keys still
 * decodes; the two Int fields fail decoding if their key holds a non-integer value.
 */
@Serializable
data class InteractionProductCategories(
    @SerialName("InteractionProductCategoryUUID")
    var interactionProductCategoryUUID: String? = null,
    @SerialName("ProductCategoryUUID")
    var productCategoryUUID: String? = null,
    @SerialName("ProductCategoryHierarchy")
    var productCategoryHierarchy: String? = null,
    @SerialName("ProductCategory")
    var productCategory: String? = null,
    @SerialName("IntactnProdCatWeightingFctr")
    var intactnProdCatWeightingFctr: Int? = null,
    @SerialName("InteractionProdCatSentimentVal")
    var interactionProdCatSentimentVal: Int?=null
)
