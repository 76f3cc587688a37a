package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        /**
         * code, entries and status have no defaults, so decoding fails when any of them is missing
         * from the payload.
         */
        @Serializable
        data class Order(
            @SerialName("code") val code: String,
            @SerialName("entries") val entries: List<Entry>,
            @SerialName("status") val status: String
        ) {
            /**
             * Every field is nullable and defaults to null, so a consignment missing any key still
             * decodes, and callers must null-check each one.
             */
            @Serializable
            data class Consignment(
                @SerialName("code") val code: String? = null,
                @SerialName("deliveryMode") val deliveryMode: DeliveryMode? = null,
                @SerialName("entries") val entries: List<Entry>? = null,
                @SerialName("expectedDelivery") val expectedDelivery: String? = null,
                @SerialName("shippingAddress") val shippingAddress: ShippingAddress? = null,
                @SerialName("status") val status: String? = null,
                @SerialName("statusTracking") val statusTracking: StatusTracking? = null,
                @SerialName("trackingID") val trackingID: String? = null,
                @SerialName("warehouseCode") val warehouseCode: String? = null
            )

        }
    }

}
