package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so a response missing any key still decodes; callers must
     * treat absent entries or quantity as null, not empty or zero.
     */
    @Serializable
    data class PickupOrderGroup(
        val deliveryPointOfService: DeliveryPointOfServiceXX? = null,
        val entries: List<EntryXXXXX>? = null,
        val quantity: Int? = null,
        val totalPriceWithTax: TotalPriceWithTaxX? = null
    )

    /**
     * Flags such as purchasable are nullable, so absent means unknown rather than false.
     */
    @Serializable
    data class Product(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val brand: String? = null,
        val categories: List<Category>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryMode>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: Stock? = null,
        val url: String? = null
    )
}
