package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {

    /**
     * Only code has no default, so a body without "code" fails to decode, while data and message
     * may be absent.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val code: String,
        val data: Data? = null,
        val message: String? = null
    ) {

        @Serializable
        data class Data(
            val cart: Cart? = null
        ) {

            @Serializable
            data class Cart(
                private val appliedProductPromotions: List<AppliedProductPromotion>? = null,
                private val appliedVouchers: List<AppliedVoucher>? = null,
                private val appliedOrderPromotions: List<String>? = null,
                private val entries: List<Entry>? = null,
                private val totalPrice: TotalPrice? = null,
                private val discountsAmount: DiscountsAmount? = null,
                private val subTotal: SubTotal? = null
            )

            @Serializable
            class AppliedProductPromotion(
                private val consumedEntries: List<ConsumedEntry>? = null,
                private val description: String? = null,
                private val giftCardItem: String? = null
            ) {

                /**
                 * A missing orderEntryNumber decodes as an empty string rather than failing.
                 */
                @Serializable
                data class ConsumedEntry(
                    val orderEntryNumber: String = ""
                )

                /**
                 * This is not a data class, so without this override logging would show only the
                 * default identity string; it lists the private fields by hand.
                 */
                override fun toString(): String {
                    return "AppliedProductPromotion(consumedEntries=$consumedEntries, description=$description, giftCardItem=$giftCardItem)"
                }
            }

            /**
             * On a class, SerialName renames only the type's serial name (seen in polymorphic
             * output). The JSON key still comes from the Cart property "discountsAmount".
             */
            @Serializable
            @SerialName(value = "DiscountsAmmount")
            class DiscountsAmount(
                private val currencyIso: String? = null,
                private val formattedValue: String? = null,
                private val priceType: String? = null,
                private val value: Double? = null
            )
        }

        @Serializable
        class Entry(
            private val basePrice: BasePrice? = null,
            private val configurationInfos: List<ConfigurationInfo>? = null,
            private val configurationInfo: String? = null,
            private val entryGroupNumbers: List<Int>? = null,
            private val entryNumber: Int? = null,
            private val isAvailableForExpress: Boolean? = null,
            private val product: Product? = null,
            private val quantity: Int? = null,
            private val totalPrice: TotalPrice? = null
        ) {

            @Serializable
            class BasePrice(
                private val currencyIso: String? = null,
                private val formattedValue: String? = null,
                private val priceType: String? = null,
                private val value: Double? = null
            )

            @Serializable
            class Product(
                private val availableForPickup: Boolean? = null,
                private val averageRating: Double? = null,
                private val baseOptions: List<BaseOption>? = null,
                private val baseProduct: String? = null,
                private val categories: List<Category>? = null,
                private val code: String? = null,
                private val courierDeliveryTime: String? = null,
                private val giftCardThemes: List<GiftCardTheme>? = null,
                private val images: List<Image>? = null,
                private val isAvailableForExpress: Boolean? = null,
                private val name: String? = null,
                private val orderType: String? = null,
                private val purchasable: Boolean? = null,
                private val stock: Stock? = null,
                private val url: String? = null,
                private val variantType: String? = null
            ) {

                /**
                 * variantType tells two cases apart: an absent key gives "", an explicit JSON null
                 * gives null.
                 */
                @Serializable
                data class BaseOption(
                    val selected: Selected? = null,
                    val variantType: String? = ""
                )

                /**
                 * Like AppliedProductPromotion, this hand-written toString must be updated
                 * whenever a constructor field is added or renamed.
                 */
                override fun toString(): String {
                    return "Product(availableForPickup=$availableForPickup, averageRating=$averageRating, " +
                        "baseOptions=$baseOptions, baseProduct=$baseProduct, categories=$categories, code=$code, " +
                        "courierDeliveryTime=$courierDeliveryTime, giftCardThemes=$giftCardThemes, images=$images, " +
                        "isAvailableForExpress=$isAvailableForExpress, name=$name, orderType=$orderType, " +
                        "purchasable=$purchasable, stock=$stock, url=$url, variantType=$variantType)"
                }
            }
        }
    }

}
