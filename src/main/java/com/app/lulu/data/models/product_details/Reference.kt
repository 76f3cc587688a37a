/*
 * Serializable link with an optional reference type and Targets, both null by default.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class Reference(
    val referenceType: String? = null,
    val target: Targets? = null
)
