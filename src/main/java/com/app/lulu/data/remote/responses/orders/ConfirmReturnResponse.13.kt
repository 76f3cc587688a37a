package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * returnRequest has no default and is not nullable, so a body without it fails to decode rather
 * than yielding null.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest
) {
    /**
     * order is required in the same way.
     */
    @Serializable
    data class ReturnRequest(
        val order: Order
    ) {
        /**
         * An empty consignments list decodes; a missing or null one fails.
         */
        @Serializable
        data class Order(
            val consignments: List<Consignment>
        ) {
            /**
             * Each consignment needs a shippingAddress object, but an empty object decodes because
             * every address field defaults to null.
             */
            @Serializable
            data class Consignment(
                val shippingAddress: ShippingAddress
            ) {
                // Address a consignment is shipped to; every field is optional and defaults to null.
                @Serializable
                data class ShippingAddress(
                    val addressTitle: String? = null,
                    val addressVerified: Boolean? = null,
                    val country: Country? = null,
                    val defaultAddress: Boolean? = null,
                    val firstName: String? = null,
                    val formattedAddress: String? = null,
                    val id: String? = null,
                    val lastName: String? = null,
                    val latitude: Double? = null,
                    val line1: String? = null,
                    val line2: String? = null,
                    val longitude: Double? = null,
                    val luluArea: LuluArea? = null,
                    val luluCity: LuluCity? = null,
                    val phone: String? = null,
                    val region: Region? = null,
                    val shippingAddress: Boolean? = null,
                    val showVerifyButton: Boolean? = null,
                    val title: String? = null,
                    val titleCode: String? = null,
                    val town: String? = null,
                    val visibleInAddressBook: Boolean? = null
                )
            }
        }
    }

}
