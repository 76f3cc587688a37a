package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmReturnResponse(
        val returnRequest: ReturnRequest
) {

    @Serializable

    data class ReturnRequest(
            val order: Order
    ) {
        /**
         * Only entries is mapped, so other order keys need the Json config to ignore unknown keys.
         */
        @Serializable
        data class Order(val entries: List<Entry>) {

            /**
             * No field has a default, so any missing key fails decoding; only entries may hold
             * null items.
             */
            @Serializable
            data class Consignment(
                    val code: String,
                    val deliveryMode: DeliveryMode,
                    val entries: List<Entry?>,
                    val expectedDelivery: String,
                    val shippingAddress: ShippingAddress,
                    val status: String,
                    val statusTracking: StatusTracking,
                    val trackingID: String,
                    val warehouseCode: String
            )

        }
    }

}
