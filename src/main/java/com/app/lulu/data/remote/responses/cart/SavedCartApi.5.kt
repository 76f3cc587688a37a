package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups the saved-cart response models. Every field defaults to null, so JSON that omits a key
 * still decodes instead of throwing.
 */
object SavedCartApi {

    // Serializable model holding a saved cart's delivery address fields.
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
