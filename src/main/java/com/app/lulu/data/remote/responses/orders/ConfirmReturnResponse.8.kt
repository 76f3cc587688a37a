package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * The outer classes declare no properties and only group the nested types; serialized alone each
 * encodes as an empty object.
 */
@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        @Serializable
        data class Order (
            val totalPrice: TotalPrice? = null
        ) {
            @Serializable
            class Consignment {
                @Serializable
                data class Entry(
                    val quantity: Int? = null
                ) {
                    /**
                     * Every field defaults to null, so a key absent from the JSON decodes as null
                     * instead of failing; callers must null-check each value.
                     */
                    @Serializable
                    data class OrderEntry(
                        val allowSubstitution: Boolean? = null,
                        val basePrice: BasePrice? = null,
                        val bundlePromotionPackQty: Int? = null,
                        val cancellableQty: Int? = null,
                        val entryNumber: Int? = null,
                        val isAvailableForExpress: Boolean? = null,
                        val product: Product? = null,
                        val quantity: Int? = null,
                        val returnableQty: Int? = null,
                        val totalPrice: TotalPrice? = null,
                        val updateable: Boolean? = null
                    )
                }
            }
        }
    }

}
