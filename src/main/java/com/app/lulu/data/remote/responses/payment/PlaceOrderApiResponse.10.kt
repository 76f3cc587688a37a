package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * totalPriceWithTax has no default, so decoding fails if the response omits it; other fields fall
 * back to null.
 */
@Serializable
data class PlaceOrderApiResponse(
    val entries: List<Entry>? = null,
    val totalPrice: TotalPrice? = null,
    val totalPriceWithTax: TotalPriceWithTax
)  {

    /**
     * Both the entries list and each element in it may be null.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry?>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null
    ) {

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
    }
}
