/*
 * Describes, as kotlinx.serialization data classes, the JSON body of a gift card product: its
 * prices, variant options, themes, images, categories, reviews and stock. Decoding starts at
 * GiftCardDetailsApiResponse and descends through the nested classes, with each field's declared
 * type choosing which class reads that part of the JSON. Almost every property has a default, so a
 * missing key decodes to null, an empty list, an empty string or false instead of failing. Several
 * nested classes share a name and shape but are separate types, so a value of one cannot be used
 * as another without copying its fields.
 */
package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    /**
     * baseOption, manufacturerAID, manufacturerName and multidimensional are non-null with
     * defaults, so an explicit JSON null for them fails decoding unless the Json instance coerces
     * input values. priceData names BaseOption.Option.PriceData in full because Option and
     * Selected each declare their own PriceData, so no bare PriceData is in scope here. principal
     * likewise reuses Review.Principal.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val baseOptions: List<BaseOption>? = null,
        val baseProduct: String? = null,
        val categories: List<Category>? = null,
        val code: String? = null,
        val description: String? = null,
        val discountValue: String? = null,
        val giftCardThemes: List<GiftCardTheme>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val numberOfReviews: Int? = null,
        val orderType: String? = null,
        val price: Price? = null,
        val priceRange: PriceRange? = null,
        val purchasable: Boolean? = null,
        val reviews: List<Review>? = null,
        val stock: Stock? = null,
        val summary: String? = null,
        val url: String? = null,
        val variantType: String? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val bulletPoint1: String? = null,
        val baseOption: List<BaseOption> = listOf(),
        val manufacturerAID: String = "",
        val manufacturerName: String = "",
        val multidimensional: Boolean = false,
        val priceData: GiftCardDetailsApi.GiftCardDetailsApiResponse.BaseOption.Option.PriceData? = null,
        val principal: Review.Principal? = null
    ) {
        /**
         * One variant dimension of the card. options holds a list of choices, and selected holds
         * one entry with the same fields but typed as the separate Selected class.
         */
        @Serializable
        data class BaseOption(
            val options: List<Option>? = null,
            val selected: Selected? = null,
            val variantType: String? = null
        ) {
            /**
             * Inside Option, the stock and priceData fields resolve to the classes nested here
             * rather than to the response-level Stock or the Selected copies, because the
             * innermost declaration wins.
             */
            @Serializable
            data class Option(
                val code: String? = null,
                val priceData: PriceData? = null,
                val stock: Stock? = null,
                val url: String? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier>? = null
            ) {
                /**
                 * Has the same fields as the response-level Stock but is a distinct type. Because
                 * stockLevel is nullable, a missing count stays null instead of reading as zero.
                 */
                @kotlinx.serialization.Serializable
                data class Stock(
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null
                )

                @kotlinx.serialization.Serializable
                data class VariantOptionQualifier(
                    val name: String? = null,
                    val qualifier: String? = null,
                    val value: String? = null
                )

                /**
                 * Used by Option and also by the response's top-level priceData field. value and
                 * formattedValue are decoded independently, so either one can be present without
                 * the other.
                 */
                @Serializable
                data class PriceData(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null,
                )
            }

            /**
             * Mirrors Option field for field, but its PriceData, Stock and VariantOptionQualifier
             * are its own nested types. Turning a Selected into an Option therefore needs each
             * nested value rebuilt.
             */
            @Serializable
            data class Selected(
                val code: String? = null,
                val priceData: PriceData? = null,
                val stock: Stock? = null,
                val url: String? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier>? = null
            ) {
                @Serializable
                data class PriceData(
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
                data class VariantOptionQualifier(
                    val name: String? = null,
                    val qualifier: String? = null,
                    val value: String? = null
                )
            }
        }

        @Serializable
        data class Category(
            val code: String? = null,
            val name: String? = null,
            val url: String? = null
        )

        /**
         * The image field here resolves to the nested Image, which carries only a url, not to the
         * richer response-level Image.
         */
        @Serializable
        data class GiftCardTheme(
            val code: String? = null,
            val image: Image? = null,
            val message: String? = null,
            val name: String? = null,
        ) {
            @Serializable
            data class Image(
                val url: String? = null,
            )
        }

        /**
         * The element type of the response's images list; galleryIndex is nullable, so an image
         * without an index decodes with null.
         */
        @Serializable
        data class Image(
            val altText: String? = null,
            val format: String? = null,
            val galleryIndex: Int? = null,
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

        /**
         * Both bounds lack the priceType field that Price carries, so neither can be passed where
         * a Price is expected.
         */
        @Serializable
        data class PriceRange(
            val maxPrice: MaxPrice? = null,
            val minPrice: MinPrice? = null
        ) {
            @Serializable
            data class MaxPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val value: Double? = null
            )

            @Serializable
            data class MinPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val value: Double? = null
            )
        }

         /**
          * Each review's principal and the response's top-level principal both decode through the
          * nested Principal class. Every field is nullable, so a review with only some keys still
          * decodes.
          */
         @Serializable
        data class Review(
            val comment: String? = null,
            val date: String? = null,
            val disLikeCount: Int? = null,
            val displayDate: String? = null,
            val headline: String? = null,
            val id: String? = null,
            val likeCount: Int? = null,
            val principal: Principal? = null,
            val rating: Double? = null,
            val customerName: String? = null,
            val description: String? = null,
            val rate: Double? = null,
            val reviewNo: Int? = null,
            val title: String? = null
        ) {
            /**
             * profileCompletionPercentage is a Double, so both integer and fractional JSON numbers
             * decode into it.
             */
            @Serializable
            data class Principal(
                val emailVerified: Boolean? = null,
                val hybrisCustomer: Boolean? = null,
                val loyaltyEnable: Boolean? = null,
                val name: String? = null,
                val optinEmail: Boolean? = null,
                val optinSms: Boolean? = null,
                val phoneVerified: Boolean? = null,
                val profileCompletionPercentage: Double? = null,
                val showVerifyButtonForEmail: Boolean? = null,
                val uid: String? = null
            )
        }

        /**
         * trackingUrl is the only property in this file with no default, so decoding a Shipment
         * whose JSON lacks that key throws a MissingFieldException.
         */
        @Serializable
        data class Shipment (
            val trackingId: String? = null,
            val trackingUrl: String
        )

        @Serializable
        data class Specification (
            val key: String? = null,
            val value: String? = null
        )

        /**
         * The type of the response's top-level stock field, with the same shape as the two nested
         * Stock classes.
         */
        @Serializable
        data class Stock(
            val stockLevel: Int? = null,
            val stockLevelStatus: String? = null
        )
    }

    /**
     * Adds doubleValue, maxValue and minValue to the usual price fields. The response's own price
     * field resolves to its nested Price, not to this class.
     */
    @kotlinx.serialization.Serializable
    data class Price(
        val currencyIso: String? = null,
        val doubleValue: Double? = null,
        val formattedValue: String? = null,
        val maxValue: Double? = null,
        val minValue: Double? = null,
        val value: Double? = null
    )
}
