package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so kotlinx.serialization treats each key as optional and a
 * missing key decodes to null instead of failing.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null
) {

    @Serializable
    data class UnconsignedEntry(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePrice? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: Product? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPrice? = null,
        val updateable: Boolean? = null
    ) {

        @Serializable
        data class BasePrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        /**
         * The list properties accept null for the whole list and for each element, so callers must
         * filter out null entries before use.
         */
        @Serializable
        data class Product(
            val availableForPickup: Boolean? = null,
            val brand: String? = null,
            val categories: List<Category?>? = null,
            val code: String? = null,
            val courierDeliveryTime: String? = null,
            val deliveryModes: List<DeliveryMode?>? = null,
            val eanCode: String? = null,
            val images: List<Image?>? = null,
            val isAvailableForExpress: Boolean? = null,
            val name: String? = null,
            val orderType: String? = null,
            val purchasable: Boolean? = null,
            val stock: Stock? = null,
            val url: String? = null
        )
    }
}
