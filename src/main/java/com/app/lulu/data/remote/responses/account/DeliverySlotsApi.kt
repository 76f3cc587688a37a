/*
 * Models a delivery-slots JSON response as a list of days, each holding its slots with
 * availability, date, capacity and selection flags.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object DeliverySlotsApi {
    /**
     * Every property here and below is nullable with a null default, so a missing key decodes to
     * null instead of throwing.
     */
    @Serializable
    data class DeliverySlotsApiResponse(
        @SerialName("deliverySlots")
        val deliverySlots: List<DeliverySlot>? = null
    )

    @Serializable
    data class DeliverySlot(
        @SerialName("availableSlots")
        val availableSlots: List<AvailableSlot>? = null,

        @SerialName("dayName")
        val dayName: String? = null
    )

    /**
     * dayName repeats the parent day's field, and nothing in these classes checks that the two
     * agree.
     */
    @Serializable
    data class AvailableSlot(
        @SerialName("available")
        val available: Boolean? = null,

        @SerialName("dayName")
        val dayName: String? = null,

        @SerialName("dayOfMonth")
        val dayOfMonth: Int? = null,

        @SerialName("month")
        val month: Int? = null,

        @SerialName("slot")
        val slot: String? = null,

        @SerialName("slotCapacity")
        val slotCapacity: Int? = null,

        @SerialName("slotSelected")
        val slotSelected: Boolean? = null,

        @SerialName("slotType")
        val slotType: String? = null
    )
}
