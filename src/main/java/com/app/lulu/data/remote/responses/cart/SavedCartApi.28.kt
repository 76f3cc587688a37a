package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every property defaults to null, so an entry missing any key still decodes instead of
     * failing.
     */
    @Serializable
    data class Entry(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePrice? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: Product? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPrice? = null,
        val updateable: Boolean? = null
    )

    /**
     * Same fields as Entry plus deliveryPointOfService and offerCode, using the X nested types;
     * entry lists may carry either shape.
     */
    @Serializable
    data class EntryX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceX? = null,
        val deliveryPointOfService: DeliveryPointOfService? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductX? = null,
        val quantity: Int? = null,
        val offerCode: String? = null,
        val totalPrice: TotalPriceX? = null,
        val updateable: Boolean? = null
    )
}
