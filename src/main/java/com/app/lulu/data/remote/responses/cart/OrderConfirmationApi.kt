/*
 * Holds the decoded payload of a placed order. Totals arrive as Price objects, while the COD fee,
 * donation and bag cost are bare doubles. Entries, payment, promotions and consignments sit beside
 * them. Readers reach nested data through chains of nullable fields and lists that may themselves
 * hold null items, so every step down needs a null check.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * A namespace only; the object holds no state.
 */
object OrderConfirmationApi {

    /**
     * The order just placed, as the confirmation screen and the purchase events read it. Every
     * field defaults to null, so absent keys decode.
     */
    @Serializable
    data class OrderConfirmationApiResponse(
        val code: String? = null,
        val entries: List<Entry?>? = null,
        val subTotal: Price? = null,
        val deliveryCost: Price? = null,
        val orderDiscounts: Price? = null,
        val totalPrice: Price? = null,
        val totalTax: Price? = null,
        val codFee: Double? = null,
        val donationAmount: Double? = null,
        val noPlasticBag: Boolean? = null,
        val plasticBagCost: Double? = null,
        val paymentInfo: PaymentInfo? = null,
        val appliedOrderPromotions: List<AppliedOrderPromotion?>? = null,
        val consignments: List<Consignment?>? = null
    ) {
        /**
         * Carries each amount twice: value is the number and formattedValue the display text. This
         * Price is a separate type from OrderDetailsResponse.Price, so moving data between the two
         * means copying it field by field.
         */
        @Serializable
        data class Price(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )

        /**
         * One ordered line. totalPrice is the line total as sent; nothing here multiplies quantity
         * by a unit price.
         */
        @Serializable
        data class Entry(
            val entryNumber: Int? = null,
            val quantity: Int? = null,
            val totalPrice: Price? = null,
            val product: Product? = null
        )

        /**
         * categories and images are nullable lists whose items may also be null.
         */
        @Serializable
        data class Product(
            val code: String? = null,
            val name: String? = null,
            val brand: String? = null,
            val eanCode: String? = null,
            val categories: List<Category?>? = null,
            val images: List<Image?>? = null
        ) {
            /**
             * Only a code and a name per category.
             */
            @Serializable
            data class Category(val code: String? = null, val name: String? = null)

            @Serializable
            data class Image(val url: String? = null, val format: String? = null)
        }

        /**
         * Payment is described by a bank name and a card type; no card number travels here.
         */
        @Serializable
        data class PaymentInfo(
            val bankName: String? = null,
            val cardType: CardType? = null
        ) {
            @Serializable
            data class CardType(val code: String? = null, val name: String? = null)
        }

        /**
         * Ties a promotion to any coupon codes it handed out.
         */
        @Serializable
        data class AppliedOrderPromotion(
            val promotion: Promotion? = null,
            val giveAwayCouponCodes: List<GiveAwayCouponCode?>? = null
        ) {
            @Serializable
            data class Promotion(val code: String? = null, val description: String? = null)

            /**
             * startDate and endDate stay raw strings; nothing here parses them.
             */
            @Serializable
            data class GiveAwayCouponCode(
                val couponCode: String? = null,
                val active: Boolean? = null,
                val startDate: String? = null,
                val endDate: String? = null
            )
        }

        /**
         * Expected delivery appears twice: as a plain string here and as a key-value step inside
         * statusTracking.
         */
        @Serializable
        data class Consignment(
            val code: String? = null,
            val expectedDelivery: String? = null,
            val statusTracking: StatusTracking? = null
        ) {
            @Serializable
            data class StatusTracking(val expectedDelivery: Step? = null)

            /**
             * A step is a list of key-value pairs rather than fixed fields, so callers must search
             * it by key.
             */
            @Serializable
            data class Step(val entry: List<KeyValue?>? = null)

            @Serializable
            data class KeyValue(val key: String? = null, val value: String? = null)
        }
    }
}
