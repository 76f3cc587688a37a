package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no fields of its own and only groups the nested response types, so it encodes as an empty
 * JSON object.
 */
@Serializable
class ConfirmReturnResponse {
	@Serializable
	class ReturnRequest {
		/**
		 * totalPrice is private but is still read and written under the key "totalPrice"; its null
		 * default lets a response without that key decode.
		 */
		@Serializable
		data class Order(
			private val totalPrice: TotalPrice? = null,
		) {

			// One order line with its prices, quantities and availability flags.
			@Serializable
			data class Entry(
				@SerialName("allowSubstitution")
				val allowSubstitution: Boolean? = null,
				@SerialName("basePrice")
				val basePrice: BasePrice? = null,
				@SerialName("bundlePromotionPackQty")
				val bundlePromotionPackQty: Int? = null,
				@SerialName("cancellableQty")
				val cancellableQty: Int? = null,
				@SerialName("cancelledItemsPrice")
				val cancelledItemsPrice: CancelledItemsPrice? = null,
				@SerialName("entryNumber")
				val entryNumber: Int? = null,
				@SerialName("isAvailableForExpress")
				val isAvailableForExpress: Boolean? = null,
				@SerialName("product")
				val product: Product? = null,
				@SerialName("quantity")
				val quantity: Int? = null,
				@SerialName("returnableQty")
				val returnableQty: Int? = null,
				@SerialName("totalPrice")
				val totalPrice: TotalPrice? = null,
				@SerialName("updateable")
				val updateable: Boolean? = null
			)

		}
	}
}
