package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class holds no properties and only groups the nested models, so it encodes as an empty JSON
 * object.
 */
@Serializable
class ConfirmReturnResponse {
    /**
     * ReturnRequest holds no properties either and only groups Order and its nested types.
     */
    @Serializable
    class ReturnRequest {
        @Serializable
        data class Order(
            @SerialName("code")
            val code: String? = null
        ) {
            @Serializable
            data class Consignment(
                @SerialName("code")
                val code: String? = null,
                @SerialName("deliveryMode")
                val deliveryMode: DeliveryMode? = null,
                @SerialName("entries")
                val entries: List<Entry>? = null,
                @SerialName("expectedDelivery")
                val expectedDelivery: String? = null,
                @SerialName("shippingAddress")
                val shippingAddress: ShippingAddress? = null,
                @SerialName("status")
                val status: String? = null,
                @SerialName("statusTracking")
                val statusTracking: StatusTracking? = null,
                @SerialName("trackingID")
                val trackingID: String? = null,
                @SerialName("warehouseCode")
                val warehouseCode: String? = null
            ) {
                @Serializable
                data class DeliveryMode(
                    @SerialName("code")
                    val code: String? = null,
                    @SerialName("description")
                    val description: String? = null,
                    @SerialName("name")
                    val name: String? = null,
                    @SerialName("slotRequired")
                    val slotRequired: Boolean? = null
                )

                /**
                 * This quantity is read at the entry level and is separate from
                 * orderEntry.quantity.
                 */
                @Serializable
                data class Entry(
                    @SerialName("orderEntry")
                    val orderEntry: OrderEntry? = null,
                    @SerialName("quantity")
                    val quantity: Int? = null
                ) {
                    /**
                     * The code does not relate quantity, cancellableQty and returnableQty to one
                     * another. Each may be null independently.
                     */
                    @Serializable
                    data class OrderEntry(
                        @SerialName("allowSubstitution")
                        val allowSubstitution: Boolean? = null,
                        @SerialName("basePrice")
                        val basePrice: BasePrice? = null,
                        @SerialName("bundlePromotionPackQty")
                        val bundlePromotionPackQty: Int? = null,
                        @SerialName("cancellableQty")
                        val cancellableQty: Int? = null,
                        @SerialName("entryNumber")
                        val entryNumber: Int? = null,
                        @SerialName("isAvailableForExpress")
                        val isAvailableForExpress: Boolean? = null,
                        @SerialName("product")
                        val product: Product? = null,
                        @SerialName("quantity")
                        val quantity: Int? = null,
                        @SerialName("returnableQty")
                        val returnableQty: Int? = null,
                        @SerialName("totalPrice")
                        val totalPrice: TotalPrice? = null,
                        @SerialName("updateable")
                        val updateable: Boolean? = null
                    ) {

                    }
                }
            }
        }
    }
}
