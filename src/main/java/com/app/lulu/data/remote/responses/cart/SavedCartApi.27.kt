package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so a response missing any key still decodes. SerialName fixes
     * each JSON key, so renaming a property leaves decoding unchanged.
     */
    @Serializable
    data class DeliveryPointOfServiceXXX(
        @SerialName("address")
        val address: AddressXXX? = null,
        @SerialName("displayName")
        val displayName: String? = null,
        @SerialName("features")
        val features: FeaturesXXX? = null,
        @SerialName("geoPoint")
        val geoPoint: GeoPointXXX? = null,
        @SerialName("isTaxiPickUpAvailable")
        val isTaxiPickUpAvailable: Boolean? = null,
        @SerialName("maxExpressLineItem")
        val maxExpressLineItem: Int? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("openingHours")
        val openingHours: OpeningHoursXXX? = null,
        @SerialName("storeImages")
        val storeImages: List<StoreImageXXX>? = null
    )
}
