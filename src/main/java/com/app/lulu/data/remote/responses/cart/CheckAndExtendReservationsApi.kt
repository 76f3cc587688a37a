/*
 * Models the response of the cart reservation check for kotlinx.serialization, covering the
 * delivery slot, delivery address and stock reservation results, plus per-product availabilities.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CheckAndExtendReservationsApi {
    /**
     * Every field defaults to null, so a payload missing any key still decodes and leaves that
     * field null.
     */
    @Serializable
    data class CheckAndExtendReservationsApiResponse(
        val confirmationWarning: String? = null,
        val deliverySlotErrorMessage: String? = null,
        val deliverySlotExpired: Boolean? = null,
        val deliveryAddressErrorMessage: String? = null,
        val deliveryAddressAvailableInCart: Boolean? = null,
        val stockReservationCompleted: Boolean? = null,
        val stockReservationErrorMessage: String? = null,
        val success: Boolean? = null,
        val availabilities: List<Availability>? = null
    )

    /**
     * This is one product's stock entry, and availableStock is null rather than zero when its key
     * is absent.
     */
    @Serializable
    data class Availability(
        val availableStock: Int? = null,
        val productCode: String? = null,
        val productName: String? = null
    )
}
