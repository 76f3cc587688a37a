package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so a JSON key missing from the response decodes as null rather
     * than failing deserialization.
     */
    @Serializable
    data class Address(
        val country: Country? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluArea? = null,
        val luluCity: LuluCity? = null,
        val postalCode: String? = null,
        val region: Region? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Same fields as Address but built from the X nested types, so instances of the two classes
     * cannot be assigned to each other without mapping.
     */
    @Serializable
    data class AddressX(
        val country: CountryX? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluAreaX? = null,
        val luluCity: LuluCityX? = null,
        val postalCode: String? = null,
        val region: RegionX? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

}
