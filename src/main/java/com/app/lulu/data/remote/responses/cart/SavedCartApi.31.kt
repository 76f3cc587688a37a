package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so an entry missing any key still decodes instead of failing.
     */
    @Serializable
    data class EntryXXXXX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceXXX? = null,
        val deliveryPointOfService: DeliveryPointOfServiceXXX? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductXXX? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPriceXXX? = null,
        val updateable: Boolean? = null
    )
}
