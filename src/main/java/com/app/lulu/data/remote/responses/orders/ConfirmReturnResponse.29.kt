package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any field still decodes, leaving it null or
 * empty.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {

    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {

        /**
         * entries is non-null, so an absent list becomes empty, while an explicit JSON null fails
         * unless the Json instance coerces input values.
         */
        @Serializable
        data class Order(
            val entries: List<Entry> = emptyList(),
        ) {

            @Serializable
            data class Entry(
                val product: Product? = null
            ) {

                /**
                 * The list element types are nullable, so null items inside badgeIcons, categories
                 * or images decode rather than fail.
                 */
                @Serializable
                data class Product(
                    val availableForPickup: Boolean? = null,
                    val badgeIcons: List<BadgeIcon?>? = null,
                    val brand: String? = null,
                    val categories: List<String?>? = null,
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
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
                    data class BadgeIcon(
                        val url: String? = null
                    )
                }
            }
        }
    }
}
