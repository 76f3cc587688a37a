package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * This class declares no properties, so it encodes as an empty JSON object and decodes any object
 * by skipping its keys.
 */
@Serializable
class ConfirmReturnResponse {
    /**
     * Kotlin nested classes hold no reference to the outer instance, so each level is serialized
     * separately.
     */
    @Serializable
    class ReturnRequest {
        /**
         * kotlinx.serialization still encodes the private constructor properties of
         * DeliveryAddress, but other code cannot read them.
         */
        @Serializable
        class Order {
            // Every element is optional in the serial form, so each one defaults to null.
            @Serializable
            data class DeliveryAddress(
                private val addressTitle: String? = null,
                private val addressVerified: Boolean? = null,
                private val country: Country? = null,
                private val defaultAddress: Boolean? = null,
                private val firstName: String? = null,
                private val formattedAddress: String? = null,
                private val id: String? = null,
                private val lastName: String? = null,
                private val latitude: Double? = null,
                private val line1: String? = null,
                private val line2: String? = null,
                private val longitude: Double? = null,
                private val luluArea: LuluArea? = null,
                private val luluCity: LuluCity? = null,
                private val phone: String? = null,
                private val region: Region? = null,
                private val shippingAddress: Boolean? = null,
                private val showVerifyButton: Boolean? = null,
                private val title: String? = null,
                private val titleCode: String? = null,
                private val town: String? = null,
                private val visibleInAddressBook: Boolean? = null
            )
        }
    }
}
