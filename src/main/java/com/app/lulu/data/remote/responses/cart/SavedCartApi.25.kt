package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Holds no state; it only groups the serializable response types, which are referenced as
 * SavedCartApi.DeliveryPointOfServiceX.
 */
object SavedCartApi {

    // Point of service of a saved cart; every field is optional and defaults to null.
    @Serializable
    data class DeliveryPointOfServiceX(
        val address: AddressX? = null,
        val displayName: String? = null,
        val features: FeaturesX? = null,
        val geoPoint: GeoPointX? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHoursX? = null,
        val storeImages: List<StoreImageX>? = null
    )
}
