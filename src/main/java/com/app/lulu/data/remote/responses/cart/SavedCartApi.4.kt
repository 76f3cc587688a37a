package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field is nullable and defaults to null, so a response that omits any key still
     * decodes, and callers must handle null for each one.
     */
    @Serializable
    data class AddressXX(
        val country: CountryXX? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluAreaXX? = null,
        val luluCity: LuluCityXX? = null,
        val postalCode: String? = null,
        val region: RegionXX? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Same fields as AddressXX but built from the XXX nested types, so the two classes are not
     * interchangeable.
     */
    @Serializable
    data class AddressXXX(
        val country: CountryXXX? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluAreaXXX? = null,
        val luluCity: LuluCityXXX? = null,
        val postalCode: String? = null,
        val region: RegionXXX? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )
}
