/*
 * Kotlinx-serialization models for wishlist network payloads: a response listing named wishlists
 * whose entries carry product details, price, stock and images, plus a request and response pair
 * for moving wishlist items into the cart. Most fields default to null, so missing JSON keys
 * decode without error. The move-to-cart response mixes server fields with transient fields that
 * the caller fills in after decoding.
 */
package com.app.lulu.data.remote.responses.account

import com.app.lulu.data.remote.responses.cart.CartApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

object WishlistApi {

    @Serializable
    data class WishlistApiResponse(
        val wishlists: List<Wishlists>? = null
    )

    @Serializable
    data class Wishlists(
        val description: String? = null,
        val entries: List<Entry>? = null,
        val isDefault: Boolean? = null,
        val name: String? = null
    )

    @Serializable
    data class Entry(
        val addedDate: String? = null,
        val priority: String? = null,
        val product: Product? = null
    )

    @Serializable
    data class Product(
        val code: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val courierDeliveryTime: String? = null,
        val discountValue: String? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val price: Price? = null,
        val purchasable: Boolean? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val offersSummary: OffersSummary? = null
    ) {
        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null
        ) {
            @Serializable
            data class BestOffer(
                val code: String? = null,
            )
        }
    }

    @Serializable
    data class Image(
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    @Serializable
    data class WishListMoveToCartRequest(
        val areaCode: String? = null,
        val entries: List<Entry?>? = null,
        val pickupStore: String = "",
    ) {
        /**
         * Inside the request, the name Entry resolves to this nested type rather than the wishlist
         * Entry, so the entries list holds product code and quantity pairs.
         */
        @Serializable
        data class Entry(
            val productCode: String? = null,
            val quantity: Int? = null
        )
    }

    /**
     * The transient properties are skipped by serialization, which is why each needs a default;
     * they keep NO_ITEMS_ADDED and 0 until set in code.
     */
    @Serializable
    data class WishListMoveToCartResponse(
        @Transient var wishListName: String? = null,
        @Transient var itemAddedState: ItemAddedState = ItemAddedState.NO_ITEMS_ADDED,
        @Transient var itemsNotAdded: Int = 0,
        @SerialName("cartModefication") val cartModification: List<Entry>? = null,
        val errors: List<Errors>? = null,
    ) {

        /**
         * Neither field has a default, so a cart modification element lacking entry or statusCode
         * makes decoding fail.
         */
        @Serializable
        data class Entry(
            val entry: CartApi.CartApiResponse.EntryX,
            val statusCode: String,
        )

        @Serializable
        data class Errors(
            val message: String? = null,
            @SerialName("errors") val type: String? = null,
        )

        enum class ItemAddedState {
            NO_ITEMS_ADDED, PARTIALLY_ADDED, FULLY_ADDED
        }
    }
}
