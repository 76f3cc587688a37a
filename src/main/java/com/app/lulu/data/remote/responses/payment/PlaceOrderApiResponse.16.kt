package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and callers must
 * handle null for each value.
 */
@Serializable
class PlaceOrderApiResponse(
    private val totalPrice: TotalPrice? = null,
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

    /**
     * Entries are null rather than empty when the key is absent.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null,
    ) {
        @Serializable
        data class TotalPriceWithTax(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
    }

}
