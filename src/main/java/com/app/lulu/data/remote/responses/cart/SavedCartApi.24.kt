package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so keys missing from the JSON decode as null instead of
     * failing.
     */
    @Serializable
    data class DeliveryPointOfService(
        val address: Address? = null,
        val displayName: String? = null,
        val features: Features? = null,
        val geoPoint: GeoPoint? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHours? = null,
        val storeImages: List<StoreImage>? = null
    )


}
