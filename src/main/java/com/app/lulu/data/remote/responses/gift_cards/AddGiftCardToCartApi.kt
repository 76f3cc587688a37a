/*
 * Groups the kotlinx.serialization models for a gift-card add-to-cart call: a response tree rooted
 * at AddGiftCardToCartApiResponse and the AddCartToGiftCardRequest body. The response decodes
 * top-down. Cart totals and shipping figures sit on the root, line items sit in Entry with their
 * Product, and a nested Data.Cart holds promotions and discounts. Almost every response property
 * is nullable with a default, so a payload may leave out most keys and still decode. Several
 * nested types share the names TotalPrice and Stock. Kotlin resolves each reference to the
 * innermost one in scope, so the same name maps to different JSON shapes at different depths.
 */
package com.app.lulu.data.remote.responses.gift_cards

import androidx.annotation.Keep
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no state and only namespaces the response and request types, so their short nested names
 * stay local to this object.
 */
object AddGiftCardToCartApi {
    /**
     * A key missing from the JSON takes the default shown, so one class can decode payloads that
     * carry only some of these keys. Both entries and entry decode to lists of the nested Entry
     * type. totalPrice here resolves to the three-field TotalPrice at the end of this class, not
     * to Entry.TotalPrice.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val amountPaid: Double? = 0.0,
        val amountTobePaid: Double? = 0.0,
        val code: String? = "",
        val departmentShippingCost: Double? = 0.0,
        val departmentShippingTax: Double? = 0.0,
        val entries: List<Entry>? = null,
        val guid: String? = "",
        val inHouseShippingCost: Double? = 0.0,
        val inHouseShippingTax: Double? = 0.0,
        val isPhysicalInvoiceRequired: Boolean? = false,
        val luluDeliveryShippingCost: Double? = 0.0,
        val luluDeliveryShippingTax: Double? = 0.0,
        val minimumOrderValue: Double? = 0.0,
        val noPlasticBag: Boolean? = false,
        val remoteShippingCost: Double? = 0.0,
        val remoteShippingTax: Double? = 0.0,
        val sodexoPaidAmount: Double? = 0.0,
        val sodexoredemptionprice: Double? = 0.0,
        val standardShippingCost: Double? = 0.0,
        val standardShippingTax: Double? = 0.0,
        val totalItems: Int? = 0,
        val totalPrice: TotalPrice? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null,
        val type: String? = "",
        val vendorShippingCost: Double? = 0.0,
        val vendorShippingTax: Double? = 0.0,
        val quantity: Int? = null,
        val quantityAdded: Int? = null,
        val statusCode: String? = "",
        val statusMessage: String? = "",
        val data: Data? = null,
        val message: String? = null,
        val cartCode: String? = null,
        val store: String? = null,
        val chequeDepositOption: Boolean? = null,
        val chequeToAppearInNetbankingOption: Boolean? = null,
        val paymentId: String? = null,
        val urn: String? = null,
        val totalUnitCount: Int? = null,
        val deliveryAddress: String? = null,
        val clearAddressVar: String? = null,
        val time: String? = null,
        val addToCartWarnings: List<String>? = null,
        val entry: MutableList<Entry>? = null
    ) {
        // Wraps an optional cart; a payload without a data key leaves this whole branch null.
        @Serializable
        data class Data(
            val cart: Cart? = null
        ) {

            /**
             * Every property is private, so the serializer fills these values but callers outside
             * the class cannot read them; they show only in the generated toString. Entry and
             * TotalPrice resolve to the response-level types, so cart totals use the three-field
             * price shape.
             */
            @Serializable
            data class Cart(
                private val appliedProductPromotions: List<AppliedProductPromotion>? = null,
                private val appliedOrderPromotions: List<String>? = null,
                private val entries: List<Entry>? = null,
                private val totalPrice: TotalPrice? = null,
                private val discountsAmount: DiscountsAmount? = null,
            )

            /**
             * A plain class rather than a data class, so equality is by identity, and the
             * hand-written toString below takes the place of a generated one.
             */
            @Serializable
            class AppliedProductPromotion(
                private val consumedEntries: List<ConsumedEntry>? = null,
                private val description: String? = null,
                private val giftCardItem: String? = null
            ) {

                /**
                 * orderEntryNumber is non-nullable with an empty-string default, so an entry
                 * without that key decodes as "".
                 */
                @Serializable
                data class ConsumedEntry(
                    val orderEntryNumber: String = ""
                )

                /**
                 * Prints all three private fields, which is the only way their values become
                 * visible outside the class.
                 */
                override fun toString(): String {
                    return "AppliedProductPromotion(consumedEntries=$consumedEntries, description=$description, giftCardItem=$giftCardItem)"
                }
            }

            /**
             * The SerialName here names the class in its serial descriptor, not a JSON key; Cart
             * still reads this object from its discountsAmount property key.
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

        // Each SerialName repeats its property name, so the JSON keys stay fixed even if a
        // property is renamed. The trailing private fields decode but stay hidden from callers.
        // totalPrice resolves to Entry.TotalPrice, which adds quantity bounds and priceType.
        @Serializable
        data class Entry(
            @SerialName("allowSubstitution")
            val allowSubstitution: Boolean? = false,
            @SerialName("bundlePromotionPackQty")
            val bundlePromotionPackQty: Int? = 0,
            @SerialName("cancellableQty")
            val cancellableQty: Int? = 0,
            @SerialName("entryNumber")
            val entryNumber: Int? = 0,
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = false,
            @SerialName("product")
            val product: Product? = null,
            @SerialName("quantity")
            val quantity: Int? = 0,
            @SerialName("returnableQty")
            val returnableQty: Int? = 0,
            @SerialName("totalPrice")
            val totalPrice: TotalPrice? = null,
            private val basePrice: BasePrice? = null,
            private val configurationInfo: String? = null,
            private val entryGroupNumbers: List<Int>? = null,
            private val isGiftCard: Boolean? = false,
            private val updateable: Boolean? = false,
        ) {
            /**
             * stock resolves to Product.Stock, which carries stockLevelStatus as well as
             * stockLevel. manufacturer is non-nullable with a default and is marked EncodeDefault,
             * so encoding writes it even while it is still "".
             */
            @Serializable
            data class Product(
                val availableForPickup: Boolean? = false,
                val averageRating: Double? = 0.0,
                val baseOptions: List<BaseOption>? = null,
                val baseProduct: String? = "",
                val categories: List<Category>? = null,
                val code: String? = "",
                val courierDeliveryTime: String? = "",
                val giftCardThemes: List<GiftCardTheme>? = null,
                val images: List<Image>? = null,
                val isAvailableForExpress: Boolean? = false,
                val name: String? = "",
                val orderType: String? = "",
                val purchasable: Boolean? = false,
                val stock: Stock? = null,
                val url: String? = "",
                val variantType: String? = "",
                val bestOffer: Int? = 0,
                val imagePath: String? = null,
                val planEndDate: String? = null,
                val planStartDate: String? = null,
                val price: Double? = 0.0,
                val priority: Int? = 0,
                val status: String? = null,
                val uom: String? = null,
                @EncodeDefault
                private val manufacturer: String = ""
            ) {
                /**
                 * Both fields are private, so the selected variant is reachable only through the
                 * generated toString.
                 */
                @Serializable
                data class BaseOption(
                    private val selected: Selected? = null,
                    private val variantType: String? = null
                ) {
                    /**
                     * stock is non-nullable and has no default. A selected option whose JSON lacks
                     * a stock key therefore fails with a missing-field error, which aborts
                     * decoding of the whole response. It resolves to Selected.Stock, which holds
                     * only stockLevel.
                     */
                    @Serializable
                    data class Selected(
                        val code: String? = "",
                        val priceData: PriceData? = null,
                        val stock: Stock,
                        val url: String ?= "",
                        val variantOptionQualifiers: List<VariantOptionQualifier>? = null
                    ) {
                        /**
                         * Price of the selected variant; absent keys give empty strings and 0.0.
                         */
                        @Serializable
                        data class PriceData(
                            val currencyIso: String? = "",
                            val formattedValue: String? = "",
                            val value: Double? = 0.0
                        )

                        /**
                         * Narrower than Product.Stock: only a level, which is 0 when absent.
                         */
                        @Serializable
                        data class Stock(
                            val stockLevel: Int? = 0
                        )

                        @Serializable
                        data class VariantOptionQualifier(
                            @SerialName("name")
                            val name: String? = "",
                            @SerialName("qualifier")
                            val qualifier: String? = "",
                            @SerialName("value")
                            val value: String? = ""
                        )
                    }
                }

                /**
                 * Lists only the sixteen properties from availableForPickup to variantType.
                 * bestOffer, imagePath, the plan dates, price, priority, status, uom and
                 * manufacturer are left out of the string, but they still take part in the
                 * generated equals and hashCode.
                 */
                override fun toString(): String {
                    return "Product(availableForPickup=$availableForPickup, averageRating=$averageRating, " +
                        "baseOptions=$baseOptions, baseProduct=$baseProduct, categories=$categories, code=$code, " +
                        "courierDeliveryTime=$courierDeliveryTime, giftCardThemes=$giftCardThemes, images=$images, " +
                        "isAvailableForExpress=$isAvailableForExpress, name=$name, orderType=$orderType, " +
                        "purchasable=$purchasable, stock=$stock, url=$url, variantType=$variantType)"
                }

                /**
                 * Each SerialName matches its property, keeping keys stable; absent keys give "".
                 */
                @Serializable
                data class Category(
                    @SerialName("code")
                    val code: String? = "",
                    @SerialName("name")
                    val name: String? = ""
                )

                @Serializable
                data class Image(
                    @SerialName("format")
                    val format: String? = "",
                    @SerialName("imageType")
                    val imageType: String? = "",
                    @SerialName("url")
                    val url: String? = ""
                )

                @Serializable
                data class GiftCardTheme(
                    @SerialName("code")
                    val code: String? = "",
                    @SerialName("message")
                    val message: String? = "",
                    @SerialName("name")
                    val name: String? = ""
                )

                /**
                 * Referenced by Product.stock; an absent key gives level 0 and an empty status.
                 */
                @Serializable
                data class Stock(
                    val stockLevel: Int? = 0,
                    val stockLevelStatus: String? = ""
                )
            }

            /**
             * The only type here marked Keep, so shrinking tools leave this class and its members
             * intact. Used by Entry.totalPrice. maxQuantity and minQuantity default to 0, while
             * currency, formatted value and priceType default to null.
             */
            @Keep
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val maxQuantity: Int? = 0,
                val minQuantity: Int? = 0,
                val priceType: String? = null,
                val value: Double? = 0.0
            )

            /**
             * Like Cart, every field is private: the values decode but cannot be read outside the
             * class.
             */
            @Serializable
            class BasePrice(
                private val currencyIso: String? = null,
                private val formattedValue: String? = null,
                private val priceType: String? = null,
                private val value: Double? = null
            )
        }

        // Root-level price including tax; absent keys give empty strings and 0.0 rather than null.
        @Serializable
        data class TotalPriceWithTax(
            val currencyIso: String? = "",
            val formattedValue: String? = "",
            val value: Double? = 0.0
        )

        // Used by the root totalPrice and by Data.Cart. Unlike Entry.TotalPrice, it defaults its
        // strings to "" and has no quantity bounds.
        @Serializable
        data class TotalPrice(
            val currencyIso: String? = "",
            val formattedValue: String? = "",
            val value: Double? = 0.0
        )
    }

    /**
     * None of the four properties has a default, so each must be supplied at construction and is
     * always written when encoded. Decoding requires all four keys.
     */
    @Serializable
    data class AddCartToGiftCardRequest(
        @SerialName("meta")
        val meta: String,

        @SerialName("source")
        val source: Source,

        @SerialName("target")
        val target: String,

        @SerialName("term")
        val term: String
    ) {
        /**
         * Has no properties, so it encodes as an empty JSON object.
         */
        @Serializable
        class Source {
            /**
             * Declares no properties, and no field here refers to it, so it never appears in the
             * encoded request.
             */
            @Serializable
            class Sourcelist
        }
    }
}
