package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    @Serializable
    class CartApiResponse  {
        /**
         * Fields default to null, so absent keys decode as null, and list elements may themselves
         * be null.
         */
        val deliveryOrderGroups: List<DeliveryOrderGroup?>? = null
        @Serializable
        class DeliveryOrderGroup {
            val entries: List<Entry?>? = null

            @Serializable
            class Entry {
                /**
                 * cartImage reuses the Product.Image shape, so it takes the same four optional
                 * keys.
                 */
                val cartImage: Product.Image? = null
                val product: Product? = null
                /**
                 * Unlike every other field, stock and url are non-null and have no default, so a
                 * product object missing either key fails decoding of the whole response. Being
                 * private, they are still serialized but cannot be read from outside Product.
                 */
                @Serializable
                data class Product(
                    val configurable: Boolean? = null,
                    val configured: Boolean? = null,
                    val name: String? = null,
                    private val stock: Stock,
                    val purchasable: Boolean? = null,
                    private val url: String
                ) {
                    @Serializable
                    data class Image(
                        val altText: String? = null,
                        val format: String? = null,
                        val imageType: String? = null,
                        val url: String? = null
                        )

                    @Serializable
                    data class Stock(
                        val stockLevel: Int? = null,
                        val stockLevelStatus: String? = null
                        )
                }
                val productType: String? = null
                val purchasable: Boolean? = null
                val purchasableWithActiveProduct: Boolean? = null
                val quantity: Int? = null
                val removable: Boolean? = null
                val updatable: Boolean? = null
                val url: String? = null
            }
        }
        val splitCart: Boolean? = null
        val totalEntryQuantityWithOutFreeGifts: Int? = null
    }
}
