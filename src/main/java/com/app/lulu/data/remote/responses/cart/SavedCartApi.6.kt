package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Groups the serializable response models used for saved carts.
 */
object SavedCartApi {
    /**
     * Every field is nullable with a null default, so a response that omits any key still decodes,
     * leaving that field null instead of throwing a missing-field error.
     */
    @Serializable
    data class AddressXXX(
        @SerialName("country")
        val country: CountryXXX? = null,
        @SerialName("defaultAddress")
        val defaultAddress: Boolean? = null,
        @SerialName("formattedAddress")
        val formattedAddress: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("line1")
        val line1: String? = null,
        @SerialName("line2")
        val line2: String? = null,
        @SerialName("luluArea")
        val luluArea: LuluAreaXXX? = null,
        @SerialName("luluCity")
        val luluCity: LuluCityXXX? = null,
        @SerialName("postalCode")
        val postalCode: String? = null,
        @SerialName("region")
        val region: RegionXXX? = null,
        @SerialName("shippingAddress")
        val shippingAddress: Boolean? = null,
        @SerialName("town")
        val town: String? = null,
        @SerialName("visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Both fields default to null, so callers must handle an absent description or promotion.
     */
    @Serializable
    data class AppliedOrderPromotion(
        @SerialName("description")
        val description: String? = null,
        @SerialName("promotion")
        val promotion: Promotion? = null
    )

}
