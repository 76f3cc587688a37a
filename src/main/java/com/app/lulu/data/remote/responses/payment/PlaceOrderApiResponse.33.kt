package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * totalPrice has no default, so decoding fails when it is absent.
 */
@Serializable
class PlaceOrderApiResponse(
    private val totalPrice: TotalPrice,


    ) {


    /**
     * Every field defaults to null, so entries missing any key still decode.
     */
    @Serializable
    data class UnconsignedEntry(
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
