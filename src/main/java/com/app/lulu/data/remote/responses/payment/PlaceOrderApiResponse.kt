/*
 * Models the JSON body returned after an order is placed, as a tree of kotlinx.serialization data
 * classes that a decoder fills from PlaceOrderApiResponse downward. Every property is nullable,
 * and all but two default to null; the two product flags productModels and productStatus default
 * to false. A key missing from the payload therefore takes the default instead of failing
 * decoding. Prices, taxes and discounts repeat the same four-field money shape, but each place
 * declares its own nested class. Nested classes with the same simple name are distinct types, and
 * a field's type resolves to the nearest enclosing declaration.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PlaceOrderApiResponse(
    @SerialName("appliedOrderPromotions")
    val appliedOrderPromotions: List<AppliedOrderPromotion?>? = null,
    @SerialName("calculated")
    val calculated: Boolean? = null,
    @SerialName("code")
    val code: String? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("deliveryAddress")
    val deliveryAddress: DeliveryAddress? = null,
    @SerialName("deliveryCost")
    val deliveryCost: DeliveryCost? = null,
    @SerialName("deliveryItemsQuantity")
    val deliveryItemsQuantity: Int? = null,
    @SerialName("deliveryMethod")
    val deliveryMethod: String? = null,
    @SerialName("deliveryOrderGroups")
    val deliveryOrderGroups: List<DeliveryOrderGroup?>? = null,
    @SerialName("entries")
    val entries: List<Entry?>? = null,
    @SerialName("guestCustomer")
    val guestCustomer: Boolean? = null,
    @SerialName("guid")
    val guid: String? = null,
    @SerialName("net")
    val net: Boolean? = null,
    @SerialName("noPlasticBag")
    val noPlasticBag: Boolean? = null,
    @SerialName("orderDiscounts")
    val orderDiscounts: OrderDiscounts? = null,
    @SerialName("paymentInfo")
    val paymentInfo: PaymentInfo? = null,
    @SerialName("pickupItemsQuantity")
    val pickupItemsQuantity: Int? = null,
    @SerialName("productDiscounts")
    val productDiscounts: ProductDiscounts? = null,
    @SerialName("site")
    val site: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("statusDisplay")
    val statusDisplay: String? = null,
    @SerialName("store")
    val store: String? = null,
    @SerialName("subTotal")
    val subTotal: SubTotal? = null,
    @SerialName("totalDiscounts")
    val totalDiscounts: TotalDiscounts? = null,
    @SerialName("totalItems")
    val totalItems: Int? = null,
    @SerialName("totalPrice")
    val totalPrice: TotalPrice? = null,
    @SerialName("totalPriceWithTax")
    val totalPriceWithTax: TotalPriceWithTax? = null,
    @SerialName("totalTax")
    val totalTax: TotalTax? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("unconsignedEntries")
    val unconsignedEntries: List<UnconsignedEntry?>? = null,
    @SerialName("user")
    val user: User? = null,
    val orderId: String? = null,
) {
    // One promotion applied to the whole order. It holds a description and a nested Promotion, and
    // either one may be absent without the other.
    @Serializable
    data class AppliedOrderPromotion(
        @SerialName("description")
        val description: String? = null,
        @SerialName("promotion")
        val promotion: Promotion? = null
    ) {
        /**
         * Promotion details as sent by the server. endDate stays a raw String and is not parsed
         * into a date here, so any date comparison has to parse it first.
         */
        @Serializable
        data class Promotion(
            @SerialName("code")
            val code: String? = null,
            @SerialName("description")
            val description: String? = null,
            @SerialName("endDate")
            val endDate: String? = null,
            @SerialName("promotionType")
            val promotionType: String? = null,
            @SerialName("title")
            val title: String? = null
        )
    }

    // Delivery address echoed back with the order. Its Country, LuluArea, LuluCity and Region are
    // nested here and are different types from the same-named classes under
    // PaymentInfo.BillingAddress. Values can only move between the two trees by copying field by
    // field.
    @Serializable
    data class DeliveryAddress(
        @SerialName("addressTitle")
        val addressTitle: String? = null,
        @SerialName("country")
        val country: Country? = null,
        @SerialName("defaultAddress")
        val defaultAddress: Boolean? = null,
        @SerialName("firstName")
        val firstName: String? = null,
        @SerialName("formattedAddress")
        val formattedAddress: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("lastName")
        val lastName: String? = null,
        @SerialName("line1")
        val line1: String? = null,
        @SerialName("line2")
        val line2: String? = null,
        @SerialName("luluArea")
        val luluArea: LuluArea? = null,
        @SerialName("luluCity")
        val luluCity: LuluCity? = null,
        @SerialName("phone")
        val phone: String? = null,
        @SerialName("postalCode")
        val postalCode: String? = null,
        @SerialName("region")
        val region: Region? = null,
        @SerialName("shippingAddress")
        val shippingAddress: Boolean? = null,
        @SerialName("title")
        val title: String? = null,
        @SerialName("titleCode")
        val titleCode: String? = null,
        @SerialName("town")
        val town: String? = null,
        @SerialName("visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    ) {
        @Serializable
        data class Country(
            val isAppEnabled: Boolean? = null,
            val isCncEnabled: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
        )

        /**
         * Area within a city. expressServiceable is a nullable Boolean, so null has to be handled
         * separately from false.
         */
        @Serializable
        data class LuluArea(
            val code: String? = null,
            val expressServiceable: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
        )

        /**
         * Same fields as LuluArea plus isocodeShort. The two are separate types and cannot be used
         * in place of each other.
         */
        @Serializable
        data class LuluCity(
            val code: String? = null,
            val expressServiceable: Boolean? = null,
            val isocode: String? = null,
            val isocodeShort: String? = null,
            val name: String? = null
        )

        /**
         * Region of the delivery address, with four fields. The billing-address Region further
         * down carries two extra keys, code and region.
         */
        @Serializable
        data class Region(
            val countryIso: String? = null,
            val isocode: String? = null,
            val isocodeShort: String? = null,
            val name: String? = null
        )
    }

    // Delivery charge in the shared money shape. value is the amount as a Double and
    // formattedValue is the server's display string; nothing here keeps the two in step.
    @Serializable
    data class DeliveryCost(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // Groups entries for delivery. Inside this class, Entry and TotalPriceWithTax resolve to the
    // nested versions below, not to the root-level classes of the same names. Removing a nested
    // class would make its field resolve to the root-level type instead.
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry?>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null
    ) {
        /**
         * Line item within a delivery group. Its product field resolves to the Product nested
         * here, which has more properties than the root Entry.Product. quantity and entryNumber
         * are nullable Ints, so arithmetic on them needs a fallback such as 0.
         */
        @Serializable
        data class Entry(
            val allowSubstitution: Boolean? = null,
            val basePrice: BasePrice? = null,
            val entryNumber: Int? = null,
            val isAvailableForExpress: Boolean? = null,
            val product: Product? = null,
            val quantity: Int? = null,
            val totalPrice: TotalPrice? = null,
            val updateable: Boolean? = null,
        ) {
            /**
             * Money shape for the entry's base price. Because data-class equality also compares
             * the class, a BasePrice never equals a TotalPrice even when all four fields match.
             */
            @Serializable
            data class BasePrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * Richer product model than the root Entry.Product. It adds productModels,
             * storeLevelAvailabilityStatus, productStatus and a single deliveryMode next to the
             * deliveryModes list. Its categories, deliveryModes and images lists declare non-null
             * elements, so a JSON null inside one of them fails decoding, while the other Product
             * classes accept it. For productModels and productStatus, a missing key gives false
             * but an explicit null gives null.
             */
            @Serializable
            data class Product(
                @SerialName("availableForPickup")
                val availableForPickup: Boolean? = null,
                @SerialName("brand")
                val brand: String? = null,
                @SerialName("categories")
                val categories: List<Category>? = null,
                @SerialName("code")
                val code: String? = null,
                @SerialName("courierDeliveryTime")
                val courierDeliveryTime: String? = null,
                @SerialName("deliveryModes")
                val deliveryModes: List<DeliveryMode>? = null,
                @SerialName("eanCode")
                val eanCode: String? = null,
                @SerialName("images")
                val images: List<Image>? = null,
                @SerialName("isAvailableForExpress")
                val isAvailableForExpress: Boolean? = null,
                @SerialName("name")
                val name: String? = null,
                @SerialName("orderType")
                val orderType: String? = null,
                @SerialName("purchasable")
                val purchasable: Boolean? = null,
                @SerialName("stock")
                val stock: Stock? = null,
                @SerialName("url")
                val url: String? = null,
                val productModels: Boolean? = false,
                val storeLevelAvailabilityStatus: String? = null,
                val productStatus: Boolean? = false,
                val deliveryMode: DeliveryMode? = null
            ) {
                // Category reference with code, name and url, all optional. An instance itself may
                // not be null inside this Product's categories list.
                @Serializable
                data class Category(
                    val code: String? = null,
                    val name: String? = null,
                    val url: String? = null
                )

                // Wraps only a code. It is used both for each deliveryModes item and for the
                // single deliveryMode field, so both decode from objects shaped like {"code":
                // ...}.
                @Serializable
                data class DeliveryMode(
                    val code: String? = null
                )

                // Image reference. format and imageType are free Strings, so picking a particular
                // image means matching those strings in calling code.
                @Serializable
                data class Image(
                    val altText: String? = null,
                    val format: String? = null,
                    val imageType: String? = null,
                    val url: String? = null,
                )

                // stockLevel is a nullable Int count and stockLevelStatus a free String. Decoding
                // does not check one against the other.
                @Serializable
                data class Stock(
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null,
                )
            }

            /**
             * Line total for the entry. This is the type the entry's totalPrice resolves to, and
             * it is distinct from PlaceOrderApiResponse.TotalPrice.
             */
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }

        /**
         * Tax-inclusive total for the group. It has the same four keys as the root
         * TotalPriceWithTax but is a separate type.
         */
        @Serializable
        data class TotalPriceWithTax(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
    }

    // Line item held in the root entries list. It has the same keys as DeliveryOrderGroup.Entry,
    // but its Product declares no productModels, productStatus, storeLevelAvailabilityStatus or
    // deliveryMode properties.
    @Serializable
    data class Entry(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePrice? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: Product? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPrice? = null,
        val updateable: Boolean? = null
    ) {
        /**
         * Per-entry base price. A payload like {"currencyIso": ..., "value": 12.5} gives value
         * 12.5, and a missing value stays null.
         */
        @Serializable
        data class BasePrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        // Product of a placed order entry; every field is optional and defaults to null.
        @Serializable
        data class Product(
            @SerialName("availableForPickup") val availableForPickup: Boolean? = null,
            @SerialName("brand") val brand: String? = null,
            @SerialName("categories") val categories: List<Category?>? = null,
            @SerialName("code") val code: String? = null,
            @SerialName("courierDeliveryTime") val courierDeliveryTime: String? = null,
            @SerialName("deliveryModes") val deliveryModes: List<DeliveryMode?>? = null,
            @SerialName("eanCode") val eanCode: String? = null,
            @SerialName("images") val images: List<Image?>? = null,
            @SerialName("isAvailableForExpress") val isAvailableForExpress: Boolean? = null,
            @SerialName("name") val name: String? = null,
            @SerialName("orderType") val orderType: String? = null,
            @SerialName("purchasable") val purchasable: Boolean? = null,
            @SerialName("stock") val stock: Stock? = null,
            @SerialName("url") val url: String? = null
        ) {
            /**
             * Unlike the Category under DeliveryOrderGroup, this one may appear as a null item,
             * since the list element type is Category?.
             */
            @Serializable
            data class Category(
                @SerialName("code") val code: String? = null,
                @SerialName("name") val name: String? = null,
                @SerialName("url") val url: String? = null,
            )

            /**
             * Holds only a code. Each element of this Product's deliveryModes list may be null.
             */
            @Serializable
            data class DeliveryMode(
                val code: String? = null
            )

            /**
             * The images list of this Product may hold null items, so reading url needs a null
             * check on each item first.
             */
            @Serializable
            data class Image(
                val altText: String? = null,
                val format: String? = null,
                val imageType: String? = null,
                val url: String? = null
            )

            @Serializable
            data class Stock(
                @SerialName("stockLevel")
                val stockLevel: Int? = null,
                @SerialName("stockLevelStatus")
                val stockLevelStatus: String? = null
            )
        }

        @Serializable
        data class TotalPrice(
            @SerialName("currencyIso")
            val currencyIso: String? = null,
            @SerialName("formattedValue")
            val formattedValue: String? = null,
            @SerialName("priceType")
            val priceType: String? = null,
            @SerialName("value")
            val value: Double? = null
        )
    }

    // Order-level discount in the money shape. The model stores value as sent and applies no sign
    // handling or rounding.
    @Serializable
    data class OrderDiscounts(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    // Combines fields marked with @SerialName, such as cardNumber, cardType and expiry, with
    // unannotated checkout fields such as succeed, checkoutStatus, checkoutId and status. succeed
    // is typed as a String, so code reading it compares text rather than a Boolean. expiryMonth
    // and expiryYear are Strings too. This orderId is a separate value from the root orderId, and
    // nothing in the model ties the two together.
    @Serializable
    data class PaymentInfo(
        @SerialName("accountHolderName") val accountHolderName: String? = null,
        @SerialName("billingAddress") val billingAddress: BillingAddress? = null,
        @SerialName("cardNumber") val cardNumber: String? = null,
        @SerialName("cardType") val cardType: CardType? = null,
        @SerialName("defaultPayment") val defaultPayment: Boolean? = null,
        @SerialName("expiryMonth") val expiryMonth: String? = null,
        @SerialName("expiryYear") val expiryYear: String? = null,
        @SerialName("id") val id: String? = null,
        @SerialName("saved") val saved: Boolean? = null,
        val succeed: String? = null,
        val message: String? = null,
        val checkoutStatus: String? = null,
        val checkoutId: String? = null,
        val clientToken: String? = null,
        val merchantTransactionCode: String? = null,
        val orderId: String? = null,
        val status: String? = null,
        val paymentMethod: String? = null,
        val displayMethod: String? = null
    ) {
        /**
         * Same keys as DeliveryAddress. Its nested Region and Country accept extra fields, though,
         * so the two address classes are separate types.
         */
        @Serializable
        data class BillingAddress(
            @SerialName("addressTitle") val addressTitle: String? = null,
            @SerialName("country") val country: Country? = null,
            @SerialName("defaultAddress") val defaultAddress: Boolean? = null,
            @SerialName("firstName") val firstName: String? = null,
            @SerialName("formattedAddress") val formattedAddress: String? = null,
            @SerialName("id") val id: String? = null,
            @SerialName("lastName") val lastName: String? = null,
            @SerialName("line1") val line1: String? = null,
            @SerialName("line2") val line2: String? = null,
            @SerialName("luluArea") val luluArea: LuluArea? = null,
            @SerialName("luluCity") val luluCity: LuluCity? = null,
            @SerialName("phone") val phone: String? = null,
            @SerialName("postalCode") val postalCode: String? = null,
            @SerialName("region") val region: Region? = null,
            @SerialName("shippingAddress") val shippingAddress: Boolean? = null,
            @SerialName("title") val title: String? = null,
            @SerialName("titleCode") val titleCode: String? = null,
            @SerialName("town") val town: String? = null,
            @SerialName("visibleInAddressBook") val visibleInAddressBook: Boolean? = null
        ) {
            /**
             * Adds code and region to the four fields of the delivery-address Region. The property
             * named region inside class Region reads the JSON key region.
             */
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
                val code: String? = null,
                val region: String? = null
            )

            /**
             * Adds an optional id to the delivery-address Country fields. isAppEnabled and
             * isCncEnabled are again read under those exact keys.
             */
            @Serializable
            data class Country(
                val isAppEnabled: Boolean? = null,
                val isCncEnabled: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null,
                val id: String? = null
            )

            /**
             * Same four fields as the delivery-address LuluArea, declared again under
             * BillingAddress so this address tree has its own types.
             */
            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            /**
             * Matches DeliveryAddress.LuluCity field for field, including isocodeShort.
             */
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

        /**
         * Card type as a pair of Strings, code and name, either of which may be missing.
         */
        @Serializable
        data class CardType(
            val code: String? = null,
            val name: String? = null,
        )
    }

    // Product-level discount total in the money shape, read from the root productDiscounts key.
    @Serializable
    data class ProductDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // Order subtotal in the money shape. formattedValue arrives ready to display, so showing it
    // needs no arithmetic on value.
    @Serializable
    data class SubTotal(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class TentativeSbpccEarningPoints(
        val pointsBlazeByEarnedValue: Int? = null,
        val pointsEarned: Double? = null
    )

    // All discounts in the money shape, as sent. No field here is computed from productDiscounts
    // or orderDiscounts, and the model does not check that they add up.
    @Serializable
    data class TotalDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // Root-level order total. This is the type the root totalPrice resolves to, separate from the
    // entry-level TotalPrice classes.
    @Serializable
    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // Order total including tax. DeliveryOrderGroup has its own class of this name, so a group
    // total cannot be assigned to the root field without copying the four values.
    @Serializable
    data class TotalPriceWithTax(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    // Tax amount for the order. When currencyIso and formattedValue are both null, value is the
    // only thing a caller can show.
    @Serializable
    data class TotalTax(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null
    )

    // Line item from the unconsignedEntries list. It has the same shape as the root Entry but its
    // own nested BasePrice, Product and TotalPrice types.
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
        /**
         * Per-entry base price. Missing keys stay null, so {} decodes to an instance with all four
         * fields null.
         */
        @Serializable
        data class BasePrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        // Product of an entry that is not yet assigned to a consignment; every field is optional.
        @Serializable
        data class Product(
            @SerialName("availableForPickup")
            val availableForPickup: Boolean? = null,
            @SerialName("brand")
            val brand: String? = null,
            @SerialName("categories")
            val categories: List<Category?>? = null,
            @SerialName("code")
            val code: String? = null,
            @SerialName("courierDeliveryTime")
            val courierDeliveryTime: String? = null,
            @SerialName("deliveryModes")
            val deliveryModes: List<DeliveryMode?>? = null,
            @SerialName("eanCode")
            val eanCode: String? = null,
            @SerialName("images")
            val images: List<Image?>? = null,
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = null,
            @SerialName("name")
            val name: String? = null,
            @SerialName("orderType")
            val orderType: String? = null,
            @SerialName("purchasable")
            val purchasable: Boolean? = null,
            @SerialName("stock")
            val stock: Stock? = null,
            @SerialName("url")
            val url: String? = null
        ) {
            /**
             * Category reference. It may be a null item in categories, since that list is typed
             * List<Category?>.
             */
            @Serializable
            data class Category(
                val code: String? = null,
                val name: String? = null,
                val url: String? = null
            )

            /**
             * Holds only a code string for each delivery mode.
             */
            @Serializable
            data class DeliveryMode(
                val code: String? = null
            )

            /**
             * Image entry whose four String fields are all optional.
             */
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

        /**
         * Line total for the unconsigned entry. Inside this class it is resolved ahead of the root
         * TotalPrice.
         */
        @Serializable
        data class TotalPrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
    }

    // Customer on the order as name and uid, both optional. The root's guestCustomer flag is
    // stored separately from this object.
    @Serializable
    data class User(
        val name: String? = null,
        val uid: String? = null
    )
}
