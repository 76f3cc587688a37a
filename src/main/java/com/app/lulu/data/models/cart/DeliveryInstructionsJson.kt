/*
 * Carries a cart's optional delivery preferences; each field defaults to null when it is missing
 * from serialized input.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInstructionsJson(
	val deliveryNote : String? = null,
	val isPhysicalInvoiceRequired: Boolean? = null,
	val noPlasticBag: Boolean? = null,
	val allowSubstitution: Boolean? = null
)
