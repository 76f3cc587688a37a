package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so absent JSON keys decode as null instead of failing
     * deserialization.
     */
    @Serializable
    data class EntryX(
        val allowSubstitution: Boolean?=null,
        val basePrice: BasePriceX?=null,
        val deliveryPointOfService: DeliveryPointOfService?=null,
        val entryNumber: Int?=null,
        val isAvailableForExpress: Boolean?=null,
        val product: ProductX?=null,
        val quantity: Int?=null,
        val offerCode: String? = null,
        val totalPrice: TotalPriceX?=null,
        val updateable: Boolean?=null
    )

}
