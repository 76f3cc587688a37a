package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any key still decodes, and callers must
 * treat each value as possibly absent.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null
) {
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry?>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null
    ) {
        /**
         * A null quantity must be handled by callers rather than treated as zero by this class.
         */
        @Serializable
        data class Entry(
            val basePrice: BasePrice? = null,
            val product: Product? = null,
            val quantity: Int? = null,
            val totalPrices: TotalPrices? = null
        ) {
            @Serializable
            data class Product(
                val availableForPickup: Boolean? = null,
                val brand: String? = null,
                val categories: List<Category?>? = null,
                val code: String? = null,
                val courierDeliveryTime: String? = null,
                val deliveryModes: List<String?>? = null,
                val eanCode: String? = null,
                val images: List<String?>? = null,
                val isAvailableForExpress: Boolean? = null,
                val name: String? = null,
                val orderType: String? = null,
                val purchasable: Boolean? = null,
                val stock: Stock? = null,
                val url: String? = null
            ) {
                @Serializable
                data class Category(
                    val code: String? = null,
                    val name: String? = null,
                    val url: String? = null
                )

            }
        }

    }

}
