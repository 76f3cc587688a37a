package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups the saved-cart response models under one name. A null default lets kotlinx.serialization
 * decode payloads that omit that key.
 */
object SavedCartApi {
    // Serializable model of one grouped cart entry; every field is optional.
    @Serializable
    data class GroupedEntryX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceXX? = null,
        val deliveryPointOfService: DeliveryPointOfServiceX? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductXX? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPriceXX? = null,
        val updateable: Boolean? = null
    )
}
