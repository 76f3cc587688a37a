package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no properties, so it encodes as an empty JSON object; the payload lives in the nested
 * type.
 */
@Serializable
class PlaceOrderApiResponse {
    /**
     * Each field is nullable and defaults to null, so a missing key decodes as null rather than
     * failing. The explicit serial names keep the JSON keys fixed if a property is renamed.
     */
    @Serializable
    data class DeliveryAddress(
        @SerialName("addressTitle")
        val addressTitle: String? = null,
        @SerialName("country")
        val country: Country? = null,
        @SerialName("defaultAddress")
        val defaultAddress: Boolean? = null,
        @SerialName("firstName")
        val firstName: String? = null,
        @SerialName("formattedAddress")
        val formattedAddress: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("lastName")
        val lastName: String? = null,
        @SerialName("line1")
        val line1: String? = null,
        @SerialName("line2")
        val line2: String? = null,
        @SerialName("luluArea")
        val luluArea: LuluArea? = null,
        @SerialName("luluCity")
        val luluCity: LuluCity? = null,
        @SerialName("phone")
        val phone: String? = null,
        @SerialName("postalCode")
        val postalCode: String? = null,
        @SerialName("region")
        val region: Region? = null,
        @SerialName("shippingAddress")
        val shippingAddress: Boolean? = null,
        @SerialName("title")
        val title: String? = null,
        @SerialName("titleCode")
        val titleCode: String? = null,
        @SerialName("town")
        val town: String? = null,
        @SerialName("visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    )
}
