package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups saved-cart response models as SavedCartApi.Address; Country, LuluArea, LuluCity and
 * Region must also be serializable, or Address fails to compile.
 */
object SavedCartApi {

    // Address of a saved cart; every field is optional and defaults to null.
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
}
