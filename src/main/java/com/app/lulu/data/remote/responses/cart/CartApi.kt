/*
 * Holds the kotlinx.serialization models that a cart payload decodes into. CartApiResponse is the
 * root, and its nested classes hold entries, delivery groups, promotions, prices, payments and
 * user data. The classes carry no behaviour beyond data-class equality, copying and printing,
 * apart from two computed getters on the grouped entry. Inside CartApiResponse an unqualified type
 * name resolves to the nested class first, so most same-named classes declared directly in CartApi
 * are shadowed there; only the credit-applied amount and the product discounts fields reach
 * top-level types. Those top-level types declare nullable fields without defaults, so with default
 * Json settings each key must be present, though it may hold null.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace: it holds no state, and each type inside is a plain value holder built
 * by the serializer or by callers.
 */
object CartApi {
    // Every field is nullable and defaults to null, so a key missing from the payload decodes as null.
    @Serializable
    data class CartApiResponse(
        val allowSubstitution: Boolean? = null,
        @SerialName("amountPaid")
        val amountPaid: Double? = null,
        @SerialName("amountTobePaid")
        val amountTobePaid: Double? = null,
        @SerialName("appliedOrderPromotions")
        val appliedOrderPromotions: List<AppliedOrderPromotions>? = null,
        @SerialName("appliedProductPromotions")
        val appliedProductPromotions: List<AppliedProductPromotion>? = null,
        @SerialName("appliedVouchers")
        val appliedVouchers: List<AppliedVouchers>? = null,
        val calculated: Boolean? = null,
        val code: String? = null,
        val deliveryCost: DeliveryCost? = null,
        val deliveryItemsQuantity: Int? = null,
        @SerialName("deliveryOrderGroups")
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
        @SerialName("deliveryTimeSlot")
        val deliveryTimeSlot: String? = null,
        @SerialName("departmentShippingCost")
        val departmentShippingCost: Double? = null,
        @SerialName("departmentShippingTax")
        val departmentShippingTax: Double? = null,
        @SerialName("donationAmount")
        val donationAmount: Double? = null,
        @SerialName("donationData")
        val donationData: DonationData? = null,
        val entries: List<EntryX>? = null,
        @SerialName("giftCardTransactions")
        val giftCardTransactions: List<GiftCardTransactions>? = null,
        @SerialName("groupedEntries")
        val groupedEntries: List<GroupedEntry>? = null,
        val guid: String? = null,
        @SerialName("inHouseShippingCost")
        val inHouseShippingCost: Double? = null,
        @SerialName("inHouseShippingTax")
        val inHouseShippingTax: Double? = null,
        @SerialName("luluDeliveryMethod")
        val luluDeliveryMethod: String? = null,
        @SerialName("luluDeliveryShippingCost")
        val luluDeliveryShippingCost: Double? = null,
        @SerialName("luluDeliveryShippingTax")
        val luluDeliveryShippingTax: Double? = null,
        @SerialName("maxExpressLineItem")
        val maxExpressLineItem: Int? = null,
        @SerialName("minimumOrderValue")
        val minimumOrderValue: Double? = null,
        val net: Boolean? = null,
        val noPlasticBag: Boolean? = null,
        @SerialName("orderCode")
        val orderCode: String? = null,
        val codFee: Double? = null,
        @SerialName("orderDiscounts")
        val orderDiscounts: OrderDiscounts? = null,
        @SerialName("pickupItemsQuantity")
        val pickupItemsQuantity: Int? = null,
        @SerialName("potentialOrderPromotions")
        val potentialOrderPromotions: List<PotentialOrderPromotions?>? = null,
        @SerialName("productDiscounts")
        val productDiscounts: ProductDiscounts? = null,
        @SerialName("remoteShippingCost")
        val remoteShippingCost: Double? = null,
        @SerialName("remoteShippingTax")
        val remoteShippingTax: Double? = null,
        val site: String? = null,
        @SerialName("sodexoPaidAmount")
        val sodexoPaidAmount: Double? = null,
        @SerialName("sodexoredemptionprice")
        val sodexoredemptionprice: Double? = null,
        @SerialName("standardShippingCost")
        val standardShippingCost: Double? = null,
        @SerialName("standardShippingTax")
        val standardShippingTax: Double? = null,
        val store: String? = null,
        @SerialName("subTotal")
        val subTotal: SubTotal? = null,
        @SerialName("totalDiscounts")
        val totalDiscounts: TotalDiscounts? = null,
        @SerialName("totalItems")
        val totalItems: Int? = null,
        @SerialName("totalPrice")
        val totalPrice: TotalPriceXXX? = null,
        @SerialName("totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTaxX? = null,
        @SerialName("totalTax")
        val totalTax: TotalTax? = null,
        @SerialName("totalUnitCount")
        val totalUnitCount: Int? = null,
        val type: String? = null,
        val user: User? = null,
        @SerialName("vendorShippingCost")
        val vendorShippingCost: Double? = null,
        @SerialName("vendorShippingTax")
        val vendorShippingTax: Double? = null,
        @SerialName("binCode")
        val binCode: String? = null,
        @SerialName("isTapPayPromotionOver")
        val isTapPayPromotionOver: Boolean? = null,
        @SerialName("luluCreditAvailableAmount")
        val luluCreditAvailableAmount: LuluCreditAvailableAmount? = null,
        @SerialName("luluCreditAppliedAmount")
        val luluCreditAppliedAmount: LuluCreditAppliedAmount? = null,
        @SerialName("luluPointsAppliedAmount")
        val luluPointsAppliedAmount: LuluPointsAppliedAmount? = null,
        @SerialName("plasticBagCost")
        val plasticBagCost: Double? = null,
        val pk: String? = null,
        val creationtime: String? = null,
        val isGuest: Boolean? = null,
        val mobileNumber: String? = null,
        val pointsBalance: Double? = null,
        val pointsAvailable: Double? = null,
        val lastModifiedTime: String? = null,
        val arabicEnabled: Boolean? = null,
        val errors: List<String?>? = null,
        val entry:List<EntryX>? = null,
        val amount: Double? = null,
        val giftCardNumber: String? = null,
        val giftcardTransactionIds: List<Int>? = null,
        val orderId: String? = null,
        val splitCart: Boolean? = null,
        val totalEntryQuantityWithOutFreeGifts: Int? = null,
        private val name: String? = null,
        private val currentTotals: String? = null,
        private val deliveryMode: String? = null,
        private val encodedCartId: String? = null
    ) {
        // A list element with a description and a promotion; promotion resolves to the Promotion
        // nested just below, which has no promotionType or description, unlike the one on
        // AppliedProductPromotion.
        @Serializable
        data class AppliedOrderPromotions(
            val description: String? = null,
            val promotion: Promotion? = null,
        ) {
            /**
             * The fired and could-fire message lists take non-null strings here, so a JSON null
             * inside either array fails decoding, whereas CartApiResponse.Promotion accepts null
             * elements.
             */
            @Serializable
            data class Promotion(
                val code: String? = null,
                val couldFireMessages: List<String>? = null,
                val endDate: String? = null,
                val firedMessages: List<String>? = null,
                val title: String? = null,
            )
        }

        // Unlike the plural AppliedOrderPromotions, both fields are non-null with no default, so a
        // payload that lacks consumedEntries or promotion, or gives null for either, fails
        // decoding. Its entries reuse the ConsumedEntry shape of AppliedProductPromotion.
        @Serializable
        data class AppliedOrderPromotion(
            val consumedEntries: List<CartApi.CartApiResponse.AppliedProductPromotion.ConsumedEntry>,
            val promotion: Promotion
        ){
            /**
             * Here code is an Int rather than a String as in the other promotion types, and all
             * four fields are required; data decodes into the empty Data class.
             */
            @Serializable
            data class Promotion(
                val code: Int,
                val `data`: Data,
                val description: String,
                val enabled: Boolean
            ) {
                /** Extra data of a promotion; no field of it is read. */
                @Serializable
                class Data
            }
        }

        // A promotion applied at product level; each consumed entry records an orderEntryNumber, a
        // quantity and an adjustedUnitPrice, and promotion resolves to the nested Promotion below.
        @Serializable
        data class AppliedProductPromotion(
            val consumedEntries: List<ConsumedEntry>? = null,
            val description: String? = null,
            val promotion: Promotion? = null
        ) {
            /**
             * Every field defaults to null, so an empty JSON object decodes to a ConsumedEntry
             * whose three values are all null.
             */
            @Serializable
            data class ConsumedEntry(
                val adjustedUnitPrice: Double? = null,
                val orderEntryNumber: Int? = null,
                val quantity: Int? = null
            )

            /**
             * Keeps description and promotionType, which the order-level Promotion inside
             * AppliedOrderPromotions lacks.
             */
            @Serializable
            data class Promotion(
                val code: String? = null,
                val description: String? = null,
                val endDate: String? = null,
                val promotionType: String? = null,
                val title: String? = null
            )
        }

        // code is non-null with no default, so a single voucher object that lacks code or holds
        // null for it makes the whole CartApiResponse fail to decode. The response's
        // appliedVouchers list resolves to this nested class, not to the top-level
        // AppliedVouchers.
        @Serializable
        data class AppliedVouchers(
            val code: String
        )

        // The response's deliveryCost resolves to this class, which allows a missing currencyIso;
        // the top-level DeliveryCost has no currencyIso and requires its three keys.
        @Serializable
        data class DeliveryCost(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        // Pairs a group's entries with a group total; that total resolves to the nested
        // TotalPriceWithTax below, not to the response's TotalPriceWithTaxX.
        @Serializable
        data class DeliveryOrderGroup(
            val entries: List<Entry>? = null,
            val totalPriceWithTax: TotalPriceWithTax? = null
        ) {
            /**
             * Both updateable and updatable are declared, so each JSON spelling lands in its own
             * field and neither is copied to the other. cartImage reuses Product.Image rather than
             * a separate image type.
             */
            @Serializable
            data class Entry(
                val allowSubstitution: Boolean? = null,
                val basePrice: BasePrice? = null,
                val entryNumber: Int? = null,
                val isAvailableForExpress: Boolean? = null,
                val cakeDeliveryDate: String? = null,
                val cakeDeliveryTimeSlot: String? = null,
                val product: Product? = null,
                val quantity: Int? = null,
                val totalPrice: TotalPrice? = null,
                val updateable: Boolean? = null,
                val cartImage: Product.Image? = null,
                val productType: String? = null,
                val purchasable: Boolean? = null,
                val purchasableWithActiveProduct: Boolean? = null,
                val removable: Boolean? = null,
                val updatable: Boolean? = null,
                val url: String? = null
            ) {
                /**
                 * Each field name matches its serial name, so the annotations leave the decoded
                 * keys unchanged.
                 */
                @Serializable
                data class BasePrice(
                    @SerialName("currencyIso")
                    val currencyIso: String? = null,
                    @SerialName("formattedValue")
                    val formattedValue: String? = null,
                    @SerialName("priceType")
                    val priceType: String? = null,
                    @SerialName("value")
                    val value: Double? = null,
                )

                /**
                 * Most fields are private: they are still decoded from the payload and take part
                 * in equals, hashCode and toString, but outside code can read only configurable
                 * and configured.
                 */
                @Serializable
                data class Product(
                    private val availableForPickup:Boolean? = null,
                    private val averageRating:Double? = null,
                    private val brand:String? = null,
                    private val categories: List<Category>? = null,
                    private val code:String? = null,
                    private val courierDeliveryTime:String? = null,
                    private val cakeDeliveryDate: String? = null,
                    private val cakeDeliveryTimeSlot: String? = null,
                    private val deliveryModes:List<DeliveryMode>? = null,
                    private val exclusiveBadge:ExclusiveBadge? = null,
                    private val images:List<Image>? = null,
                    private val isAvailableForExpress:Boolean? = null,
                    private val name:String? = null,
                    private val orderType:String? = null,
                    private val purchasable:Boolean? = null,
                    private val stock: Stock? = null,
                    private val url:String? = null,
                    val configurable: Boolean? = null,
                    val configured: Boolean? = null
                ) {
                    // Holds one delivery mode code; an empty JSON object gives a null code.
                    @Serializable
                    data class DeliveryMode(
                        val code: String? = null
                    )

                    // Keeps only the badge URL; a missing url key decodes as null.
                    @Serializable
                    data class ExclusiveBadge(
                        val url: String? = null
                    )

                    @Serializable
                    data class Category(
                        val code: String? = null,
                        val name: String? = null,
                        val url: String? = null
                    )

                    // Also serves as the type of an entry's cartImage, so the same four optional
                    // keys apply there.
                    @Serializable
                    data class Image(
                        val altText: String? = null,
                        val format: String? = null,
                        val imageType: String? = null,
                        val url: String? = null
                        )

                    // Both stock values may be absent, and neither is derived from the other.
                    @Serializable
                    data class Stock(
                        val stockLevel: Int? = null,
                        val stockLevelStatus: String? = null
                        )
                }

                /**
                 * All three fields are private, so a decoded Price can be compared and printed but
                 * not read from outside the class.
                 */
                @Serializable
                data class Price(
                    private val currencyIso:String? = null,
                    private val discountPrice:Double? = null,
                    private val value: Double? = null,
                )

                /**
                 * The entry's line total; all four parts are optional and default to null.
                 */
                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null,
                )
            }

            /**
             * A companion object is not part of the serialized form; it only supplies a constant
             * tag string.
             */
            companion object{
                /**
                 * A fixed tag that equals the simple class name.
                 */
                const val TAG = "DeliveryOrderGroup"
            }

            // All price fields are optional and default to null when absent.
            @Serializable
            data class TotalPriceWithTax(
                    val currencyIso: String?=null,
                    val formattedValue: String?=null,
                    val priceType: String?=null,
                    val value: Double?=null
                )
        }

        // Likewise outside the serialized form of the response.
        companion object{
            /**
             * A tag constant that matches the class name.
             */
            const val TAG = "CartApiResponse"
        }

        // Unlike the response's optional deliveryOrderGroups, this list is non-null with no
        // default, so the key must be present and non-null; an empty array is still accepted.
        @Serializable
        data class Cart(
            val deliveryOrderGroups: List<DeliveryOrderGroup>,
        )

        // Donation options; media resolves to the nested Media class, and a missing
        // denominationList stays null rather than becoming an empty list.
        @Serializable
        data class DonationData(
            @SerialName("code")
            val code: String? = null,
            @SerialName("denominationList")
            val denominationList: List<String>? = null,
            @SerialName("media")
            val media: Media? = null,
            @SerialName("name")
            val name: String? = null
        )

        /**
         * Nested entries reuse EntryX, but their list elements are non-null, so a JSON null inside
         * that list fails decoding.
         */
        @Serializable
        data class EntryX(
            val basePrice: BasePriceX? = null,
            val deliveryMode: String? = null,
            val entryNumber: Int? = null,
            val youSaveInfo: String? = null,
            val orderType: String? = null,
            val product: ProductX? = null,
            val productStatus: String? = null,
            val qty: Int? = null,
            val sapTrueQty: Int? = null,
            val selected: Boolean? = null,
            val selectedEdit: Boolean? = null,
            val storeNumber: Int? = null,
            val cakeMessage: String? = null,
            val cakeComment: String? = null,
            val pickupTime: String? = null,
            val slot: String? = null,
            val confirmedDeliveryTimeSlot: String? = null,
            val isAvailableForExpress: Boolean? = null,
            val cakeDeliveryDate: String? = null,
            val cakeDeliveryTimeSlot: String? = null,
            val entries: List<EntryX>? = null,
            val totalPrice: TotalPriceX? = null,
            @SerialName("allowSubstitution")
            val allowSubstitution: Boolean? = null,
            @SerialName("isExtendedWarrantyProduct")
            val isExtendedWarrantyProduct: Boolean? = null,
            @SerialName("previousOrderQuantity")
            val previousOrderQuantity: Double? = null,
            @SerialName("quantity")
            val quantity: Int? = null,
            @SerialName("offerId")
            val offerId: String? = null,
            @SerialName("offerCode")
            val offerCode: String? = null,
            @SerialName("updateable")
            val updateable: Boolean? = null,
            val freeGiftSth:String? = null,
            val isoffer:Boolean? = null,
            val modeofShipping:String? = null,
            val netPrice:String? = null,
            val netTotalPrice: String? = null,
            val price: String? = null,
            val productCode:String? = null,
            val totalPriceWithTax:String? = null,
            val usePaypal:String? = null,
            val userType:String? = null,
            val volumePricesFlag:Boolean? = null
        ) {
            // Declares both categories, a list of non-null CategoryX, and category, whose elements
            // may be null, so a null inside categories fails decoding while a null inside category
            // is kept. Several prices here are Strings, and images uses SavedCartApi.ImageX.
            @Serializable
            data class ProductX(
                private val availableForPickup: Boolean? = null,
                val averageRating: Double? = null,
                val brand: String? = null,
                val categories: List<CategoryX>? = null,
                val code: String? = null,
                val eanCode: String? = null,
                private val courierDeliveryTime: String? = null,
                private val cakeDeliveryDate: String? = null,
                private val cakeDeliveryTimeSlot: String? = null,
                val deliveryModes: List<DeliveryModeX>? = null,
                val exclusiveBadge: ExclusiveBadgeX? = null,
                val images: List<SavedCartApi.ImageX>? = null,
                private val isAvailableForExpress: Boolean? = null,
                val name: String? = null,
                val orderType: String? = null,
                val purchasable: Boolean? = null,
                val url: String? = null,
                val isOfferProduct: Boolean? = null,
                val barCode:String? = null,
                val baseProduct:String? = null,
                val baseProductImageURL:String? = null,
                val baseProductName:String? = null,
                val countryOfOrgin:String? = null,
                val freeGift:Boolean? = null,
                val mirrorPrice:String? = null,
                val normalPrice:String? = null,
                val percentageDiscount:String? = null,
                val price:String? = null,
                val salesPrice:String? = null,
                val category:List<CategoryX?>? = null
            ) {
                // Optional code, name and URL of a category; the same element type serves both
                // category lists of ProductX.
                @Serializable
                data class CategoryX(
                    val code:String? = null,
                    val name:String? = null,
                    val url:String? = null,
                )

                // Same shape as the delivery group's DeliveryMode, but a distinct type, so values
                // cannot be passed between the two without copying.
                @Serializable
                data class DeliveryModeX(
                    val code:String? = null,
                )

                // Keeps only the badge URL, as ExclusiveBadge does for delivery group products.
                @Serializable
                data class ExclusiveBadgeX(
                    val url: String? = null,
                )
            }

            // Same four optional parts as the other price holders, yet a separate Kotlin type, so
            // moving a value to another price class means copying it field by field.
            @Serializable
            data class BasePriceX(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }

        // remainingAnount has no @SerialName, so the property name itself is the JSON key, and
        // renaming it would change which key is decoded. Transaction and batch identifiers are
        // Ints, while card number and entry code are Strings.
        @Serializable
        data class GiftCardTransactions(
            val amount: Double? = null,
            val cancelAmount: Double? = null,
            val cardNumber: String? = null,
            val originalApprovalCode: String? = null,
            val originalBatchNumber: Int? = null,
            val originalTransactionId: Int? = null,
            val remainingAnount: Double? = null,
            val transactionEntryCode: String? = null,
            val transactionStatus: String? = null
        )

        // totalPrice and totalText are getters with no backing field, so they are recomputed on
        // each read and never serialized. shopName falls back to its default only when the key is
        // absent; an explicit null stays null. For example, entries priced 2.5, missing and 4.0
        // give totalPrice 6.5; a single entry gives "(1 item)", and an empty or null list gives
        // "(0 items)".
        @Serializable
        data class GroupedEntry(
            val code: String?=null,
            val deliveryCost: Double?=null,
            val deliveryTax: Double?=null,
            val deliveryTimeSlot: String?=null,
            val groupedDisplayName: String?=null,
            val groupedEntries: List<EntryX>?=null,
            val isGiftCard: Boolean?=null,
            val isGroceryProductExist: Boolean?=null,
            val shopName: String? = "LuLu",
            val isSlotRequired: Boolean?=null
        ) {
            // Sum of the entries' total prices; a missing price counts as zero.
            val totalPrice
                get() = groupedEntries?.sumOf { it.totalPrice?.value ?: 0.0 } ?: 0.0

            // Item count label, singular only for exactly one entry.
            val totalText
                get() = if (groupedEntries?.size==1) "(${groupedEntries.size} item)" else "(${groupedEntries?.size ?: 0} items)"
        }

        // Lacks the priceType field of the top-level type with the same name; the response's
        // available-credit field decodes into this nested class.
        @Serializable
        data class LuluCreditAvailableAmount(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )

        // The response's points-applied field decodes into this nested class, which has no
        // priceType, rather than into the top-level one.
        @Serializable
        data class LuluPointsAppliedAmount(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )

        // Media attached to DonationData; all identifiers, URLs and the MIME type are optional.
        @Serializable
        data class Media(
            val catalogId: String? = null,
            val catalogVersion: String? = null,
            val code: String? = null,
            val downloadUrl: String? = null,
            val mime: String? = null,
            val url: String? = null,
            val uuid: String? = null
        )

        // Optional currency, formatted value, price type and value of a discount on an order.
        @Serializable
        data class OrderDiscounts(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        // consumedEntries here is a list of strings, not ConsumedEntry objects, and may contain
        // nulls; promotion resolves to CartApiResponse.Promotion below.
        @Serializable
        data class PotentialOrderPromotions(
            val consumedEntries: List<String?>? = null,
            val description: String? = null,
            val giveAwayCouponCodes: List<String?>? = null,
            val promotion: Promotion? = null,
        )

        // The message lists here accept null elements, unlike those of the Promotion inside
        // AppliedOrderPromotions.
        @Serializable
        data class Promotion(
            @SerialName("code")
            val code: String? = null,
            @SerialName("couldFireMessages")
            val couldFireMessages: List<String?>? = null,
            @SerialName("endDate")
            val endDate: String? = null,
            @SerialName("firedMessages")
            val firedMessages: List<String?>? = null,
            @SerialName("promotionType")
            val promotionType: String? = null,
            @SerialName("title")
            val title: String? = null
        )

        // The response's subTotal; all four parts are optional.
        @Serializable
        data class SubTotal(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        // The response's totalDiscounts; same optional four-part shape as SubTotal.
        @Serializable
        data class TotalDiscounts(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        // The response's totalPriceWithTax decodes into this type, which is distinct from the
        // delivery group's TotalPriceWithTax even though the fields match.
        @Serializable
        data class TotalPriceWithTaxX(
            val currencyIso: String?=null,
            val formattedValue: String?=null,
            val priceType: String?=null,
            val value: Double?=null
        )

        // Each EntryX's totalPrice decodes into this type, and GroupedEntry.totalPrice sums its
        // value across entries.
        @Serializable
        data class TotalPriceX(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        // The response's totalPrice decodes into this type; it shares the four-part shape but is
        // not interchangeable with TotalPriceX.
        @Serializable
        data class TotalPriceXXX(
            val currencyIso: String?=null,
            val formattedValue: String?=null,
            val priceType: String?=null,
            val value: Double?=null
        )

        // The response's totalTax; all four parts default to null.
        @Serializable
        data class TotalTax(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        // The cart owner's optional name and uid plus two optional boolean sync flags.
        @Serializable
        data class User(
            val name: String? = null,
            val uid: String? = null,
            val removedFromEmarsys: Boolean? = null,
            val syncToEmarsys: Boolean? = null,
        )
    }

    /**
     * Every field here has a default, unlike the other top-level types. The response's
     * appliedVouchers list does not use this class, because the nested AppliedVouchers shadows it
     * inside CartApiResponse.
     */
    @Serializable
    data class AppliedVouchers(
        val affectedOrderTotal: Double? = null,
        val appliedValue: Double? = null,
        val code: String? = null,
        val description: String? = null,
        val freeShipping: Boolean? = null,
        val name: String? = null,
        val value: Double? = null,
        val voucherCode: String? = null
    )

    /**
     * None of the three fields has a default, so with default Json settings each key is required,
     * though each may be null.
     */
    @Serializable
    data class DeliveryCost(
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

    /**
     * A delivery group shape whose entries refer to the top-level EntryX and whose promotion lists
     * reuse the response's nested types. Every list accepts null elements, and every key is
     * required because no field has a default.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val alternatives: String?,
        val appliedOrderPromotions: List<CartApi.CartApiResponse.AppliedOrderPromotions?>?,
        val appliedProductPromotions: List<CartApi.CartApiResponse.AppliedProductPromotion?>?,
        val calculated: Boolean?,
        val comments: String?,
        val entries: List<EntryX?>?,
        val entryGroupNumbers: List<Int?>?,
        val formatedTimeSlot: String?,
        val identifier: String?,
        val paymentOrderType: String?,
        val potentialOrderPromotions: List<CartApi.CartApiResponse.PotentialOrderPromotions?>?,
        val subMinimumOrderValue: Boolean?,
        val timeSlot: String?
    )

    /**
     * Carries amount, code and message, unlike the nested DonationData that the response uses, and
     * all three keys are required.
     */
    @Serializable
    data class DonationData(
       val amount: Double?,
        val code: String?,
        val message: String?
    )

    /**
     * Borrows nested response types: product reuses EntryX.ProductX, and totalPriceWithTax reuses
     * DeliveryOrderGroup.TotalPriceWithTax, so changing those classes changes what this decodes.
     * With no defaults, all nine keys are required.
     */
    @Serializable
    data class EntryX(
        val comment: String?,
        val entryNumber: Int?,
        val freeGift: Boolean?,
        val maxOrderQuantity: Int?,
        val productOnHold: Boolean?,
        val product: CartApi.CartApiResponse.EntryX.ProductX?,
        val quantity: Int?,
        val totalPriceWithTax: CartApi.CartApiResponse.DeliveryOrderGroup.TotalPriceWithTax?,
        val updateable: Boolean?
    )

    /**
     * Card transaction details held as strings, including the transaction time; every key is
     * required, though each may be null.
     */
    @Serializable
     data class GiftCardTransactions(
         val cardGuid: String?,
         val cardNumber: String?,
         val maskedCardNumber: String?,
         val partnerCode: String?,
         val partnerTransactionId: String?,
         val transactionTime: String?
     )

    /**
     * Its entries refer to the top-level EntryX and may contain null elements; the key is
     * required.
     */
    @Serializable
    data class GroupedEntry(
        val entries: List<EntryX?>?
    )

    /**
     * value is Double, as DeliveryCost.value is, so fractional amounts decode.
     */
    @Serializable
    data class LuluCreditAppliedAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

    /**
     * Has the same Double value rule as LuluCreditAppliedAmount.
     */
    @Serializable
    data class LuluCreditAvailableAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

    /**
     * Has the same Double value rule as LuluCreditAppliedAmount.
     */
    @Serializable
    data class LuluPointsAppliedAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

    /**
     * The response's productDiscounts field decodes into this top-level class, so when that object
     * is present it must carry formattedValue, priceType and value keys under default Json
     * settings.
     */
    @Serializable
    data class ProductDiscounts(
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

    /**
     * code is private and required: it is decoded and used by equals, hashCode and toString, but
     * it cannot be read from outside.
     */
    @Serializable
    data class AppliedCompanyPromotion(
        private val code:String
    )

    data class RequestBody(
        val id: Int? = null,
        val productDescription: String? = null,
        val productType: String? = null,
        val qty: Int? = null,
        val storeCode: String? = null,
        val unitPrice: Double? = null
    )
}
