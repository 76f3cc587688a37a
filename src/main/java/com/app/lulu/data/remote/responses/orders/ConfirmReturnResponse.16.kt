package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any key at any level still decodes, and
 * callers must null-check the whole chain.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerialName("returnRequest")
    val returnRequest: ReturnRequest? = null
) {

    @Serializable
    data class ReturnRequest(
        @SerialName("order")
        val order: Order? = null
    ) {

        @Serializable
        data class Order(
            @SerialName("consignment")
            val consignment: Consignment? = null
        ) {

            /**
             * This expectedDelivery is a plain string; StatusTracking carries a separate
             * expectedDelivery of type ExpectedDelivery under the same key name.
             */
            @Serializable
            data class Consignment(
                @SerialName("expectedDelivery")
                val expectedDelivery: String? = null,

                @SerialName("shippingAddress")
                val shippingAddress: ShippingAddress? = null,

                @SerialName("statusTracking")
                val statusTracking: StatusTracking? = null
            ) {

                @Serializable
                data class ShippingAddress(
                    @SerialName("region")
                    val region: Region? = null
                ) {

                    /**
                     * SerialName pins the JSON keys, including the "isocode" casing, so renaming
                     * properties never changes decoding.
                     */
                    @Serializable
                    data class Region(
                        @SerialName("countryIso")
                        val countryIso: String? = null,

                        @SerialName("isocode")
                        val isocode: String? = null,

                        @SerialName("isocodeShort")
                        val isocodeShort: String? = null,

                        @SerialName("name")
                        val name: String? = null
                    )
                }

                @Serializable
                data class StatusTracking(
                    @SerialName("expectedDelivery")
                    val expectedDelivery: ExpectedDelivery? = null,

                    @SerialName("ordered")
                    val ordered: Ordered? = null
                )
            }
        }
    }
}
