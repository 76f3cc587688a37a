package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Holds no properties of its own; it only groups the nested address type under this response.
 */
@Serializable
class PlaceOrderApiResponse {

    /**
     * Every field defaults to null, so a response missing any key still decodes. Country,
     * LuluArea, LuluCity and Region must also be serializable.
     */
    @Serializable
    class DeliveryAddress(
        private val addressTitle: String? = null,
        private val country: Country? = null,
        private val defaultAddress: Boolean? = null,
        private val firstName: String? = null,
        private val formattedAddress: String? = null,
        private val id: String? = null,
        private val lastName: String? = null,
        private val line1: String? = null,
        private val line2: String? = null,
        private val luluArea: LuluArea? = null,
        private val luluCity: LuluCity? = null,
        private val phone: String? = null,
        private val postalCode: String? = null,
        private val region: Region? = null,
        private val shippingAddress: Boolean? = null,
        private val title: String? = null,
        private val titleCode: String? = null,
        private val town: String? = null,
        private val visibleInAddressBook: Boolean? = null
    )
}
