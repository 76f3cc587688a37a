package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups the saved-cart response types. Every field defaults to null, so a payload missing any key
 * still decodes rather than failing.
 */
object SavedCartApi {

    // Delivery point with optional address, display name, features, location, taxi flag,
    // express line limit, name, opening hours and store images.
    @Serializable
    data class DeliveryPointOfServiceXX(
        val address: AddressXX? = null,
        val displayName: String? = null,
        val features: FeaturesXX? = null,
        val geoPoint: GeoPointXX? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHoursXX? = null,
        val storeImages: List<StoreImageXX>? = null
    )
}
