package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so a body missing either key still decodes. errors is a raw
 * JsonElement, so any JSON shape is accepted there.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerialName("errors") val errors: JsonElement? = null,
    @SerialName("returnRequest") val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        @SerialName("code") val code: String? = null,
        @SerialName("order") val order: Order? = null,
        @SerialName("rmaStatus") val rmaStatus: String? = null
    ) {
        /**
         * consignments stays a raw JsonArray, so decoding Order never builds Consignment objects;
         * each element has to be decoded into Consignment separately.
         */
        @Serializable
        data class Order(
            @SerialName("code") val code: String? = null,
            @SerialName("consignments") val consignments: JsonArray? = null
        ) {
            @Serializable
            data class Consignment(
                @SerialName("code") val code: String? = null,
                @SerialName("shippingAddress") val shippingAddress: ShippingAddress? = null
            ) {
                @Serializable
                data class ShippingAddress(
                    @SerialName("area") val area: LuluArea? = null
                ) {
                    /**
                     * A null expressServiceable means the key was absent or null, which is not the
                     * same as false.
                     */
                    @Serializable
                    data class LuluArea(
                        @SerialName("code") val code: String? = null,
                        @SerialName("expressServiceable") val expressServiceable: Boolean? = null,
                        @SerialName("isocode") val isocode: String? = null,
                        @SerialName("name") val name: String? = null
                    )
                }
            }
        }
    }

}
