/*
 * Decodes a server JSON reply about a return, cancellation or return-refund request into a tree of
 * kotlinx-serializable data classes. The root holds status fields plus up to three request blocks
 * (returnRequest, cancellationRequest, returnRefundRequest) that all share the ReturnRequest
 * shape. Each request holds its return entries and an Order, and the Order holds consignments,
 * lines, addresses, payment and money amounts. Every property is nullable and defaults to null, so
 * a partial reply still decodes. The only code beyond data is two toString overrides that shorten
 * log output, and no call order or shared state is involved.
 */
package com.app.lulu.data.remote.responses.orders

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

@Serializable
data class ConfirmReturnResponse(
    val captureAllowed: Boolean? = null,
    val code: String? = null,
    val creationTime: String? = null,
    val description: String? = null,
    val entries: List<ConfirmReturnResponse.ReturnRequest.ReturnEntry.OrderEntry?>? = null,
    val status: String? = null,
    val statusDisplay: String? = null,
    val subTotal: ConfirmReturnResponse.ReturnRequest.Order.SubTotal? = null,
    val returnRequest: ReturnRequest? = null,
    val refundOptions: RefundOptions? = null,
    @SerialName("errors") val errors: JsonElement? = null,
    val cancellationRequest: ReturnRequest? = null,
    val returnRefundRequest: ReturnRequest? = null,
    @SerialName("cancelReturnRequestList") val cancelReturnRequestList: List<String?>? = null,
    @SerialName("message")
    var message: String? = null,
    val rules: List<JsonElement?>? = null
) {
    /**
     * One shape reused for returnRequest, cancellationRequest and returnRefundRequest, so a field
     * added here appears in all three. returnEntries and entries both hold ReturnEntry items with
     * non-nullable elements, so a JSON null inside either array fails decoding of the whole reply.
     * creationTime is a Long here, while the root holds its own creationTime as a String.
     * rmaStatus is private: it is still decoded and counted by equals, hashCode and the generated
     * toString, but no outside code can read it.
     */
    @Serializable
    data class ReturnRequest(
        val code: String? = null,
        val creationTime: Long? = null,
        val request: String? = null,
        val returnFulfillmentStatus: String? = null,
        val returnLabelAvailable: Boolean? = null,
        val returnLabelPdfUrl: String? = null,
        val returnEntries: List<ReturnEntry>? = null,
        val status: String? = null,
        val reason: String? = null,
        val displayStatus: String? = null,
        val refundCredit: String? = null,
        val refundAmount: Double? = null,
        val order: Order? = null,
        val rma: String? = null,
        val subTotal: ConfirmReturnResponse.ReturnRequest.Order.SubTotal? = null,
        val giftCardReturn: Boolean? = null,
        val refundDeliveryCost: Boolean? =
            null,
        private val rmaStatus: String? = null,
        val deliveryAddress: Order.DeliveryAddress? = null,
        val isValid : Boolean? = null,
        val orderProcessingMode: String? = null,
        val entries: List<ReturnEntry>? = null
    ) {
        /**
         * One returned line. Its money comes in three forms: actualRefundAmount and creditAmount
         * as plain Doubles, and refundAmount as an object with currency and display text. product
         * points to Order.Entry.Product, the catalogue type, not to the product string inside
         * orderEntry. expectedQuantity and itemQuantity are separate values, and nothing here
         * relates them.
         */
        @Serializable
        data class ReturnEntry(
            val actualRefundAmount: Double? = null,
            val creditAmount: Double? = null,
            val id: String? = null,
            val expectedQuantity: Int? = null,
            val orderEntry: OrderEntry? = null,
            val product: ConfirmReturnResponse.ReturnRequest.Order.Entry.Product? = null,
            val refundAmount: RefundAmount? = null,
            val refundReason: String? = null,
            val itemQuantity: Int? = null,
            val returnReason: String? = null,
            val rmaNumber: String? = null,
            val status: String? = null
        ) {
            /**
             * Order line as seen from a return. Its product is a plain string, not an object, and
             * image reuses Order.Entry.Product.Image, which also carries galleryIndex. The six
             * private properties are decoded and compared by equals, but outside code sees them
             * only through toString below or by encoding the object again. The root's entries list
             * also uses this type, with nullable elements.
             */
            @Serializable
            data class OrderEntry(
                val baseProduct: String? = null,
                val entryNumber: Int? = null,
                val image: ConfirmReturnResponse.ReturnRequest.Order.Entry.Product.Image? = null,
                val name: String? = null,
                val orderCode: String? = null,
                val product: String? = null,
                val productName: String? = null,
                val quantity: Int? = null,
                val returnable: Boolean? = null,
                val totalPrice: TotalPrice? = null,
                val url: String? = null,
                val variantDesc: String? = null,
                val variantName: String? = null,
                private val allowSubstitution: Boolean? = null,
                private val bundlePromotionPackQty: Int? = null,
                private val cancellableQty: Int? = null,
                private val isAvailableForExpress: Boolean? = null,
                private val returnableQty: Int? = null,
                private val updateable: Boolean? = null
            ) {
                /**
                 * Total price of this line. Unlike most money types in this file it has no
                 * priceType field.
                 */
                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val value: Double? = null
                )

                /**
                 * Replaces the generated toString with one that prints nine properties, including
                 * the six private ones, and leaves out names, codes, image, URLs and variants. For
                 * quantity 2, product "P1" and the rest null it yields
                 * OrderEntry(allowSubstitution=null, bundlePromotionPackQty=null,
                 * cancellableQty=null, isAvailableForExpress=null, product=P1, quantity=2,
                 * returnableQty=null, totalPrice=null, updateable=null). equals and hashCode are
                 * not affected and still cover every property.
                 */
                override fun toString(): String {
                    return "OrderEntry(allowSubstitution=$allowSubstitution, bundlePromotionPackQty=$bundlePromotionPackQty, cancellableQty=$cancellableQty, isAvailableForExpress=$isAvailableForExpress, product=$product, quantity=$quantity, returnableQty=$returnableQty, totalPrice=$totalPrice, updateable=$updateable)"
                }

                /**
                 * Minimal product record. kotlinx serialization takes the JSON key from the
                 * property name, so the key for isAvailableForExpress includes the is prefix.
                 */
                @Serializable
                data class Product(
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
                    val isAvailableForExpress: Boolean? = null,
                    val url: String? = null,
                )
            }

            /**
             * Refund for one return entry. value is a Double, so adding several refunds can show
             * binary rounding (0.1 + 0.2 gives 0.30000000000000004). formattedValue is the display
             * text exactly as the server sent it.
             */
            @Serializable
            data class RefundAmount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }

        /**
         * Full order attached to a request. Inside this class the simple names Entry,
         * DeliveryAddress, TotalPrice and the like resolve to the types nested in Order, so
         * entries and returnsOrderEntries hold Order.Entry, while Consignment has its own Entry
         * with a different shape. The reply can carry both a consignments list and a single
         * consignment, and nothing here ties them together. deliveryMode is private and typed as
         * Consignment.DeliveryMode. discounts allows null elements, while entries and consignments
         * do not.
         */
        @Serializable
        data class Order(
            val calculated: Boolean? = null,
            val cancellable: Boolean? = null,
            val code: String? = null,
            val consignments: List<Consignment>? = null,
            val created: String? = null,
            val deliveryAddress: DeliveryAddress? = null,
            val deliveryCost: DeliveryCost? = null,
            val deliveryItemsQuantity: Int? = null,
            val deliveryMethod: String? = null,
            val entries: List<Entry>? = null,
            val guestCustomer: Boolean? = null,
            val guid: String? = null,
            val isPhysicalInvoiceRequired: Boolean? = null,
            val net: Boolean? = null,
            val noPlasticBag: Boolean? = null,
            val orderDiscounts: OrderDiscounts? = null,
            val paymentInfo: PaymentInfo? = null,
            val pickupItemsQuantity: Int? = null,
            val referencedOrder: Boolean? = null,
            val returnable: Boolean? = null,
            val site: String? = null,
            val status: String? = null,
            val statusDisplay: String? = null,
            val store: String? = null,
            val subTotal: SubTotal? = null,
            val totalDiscounts: TotalDiscounts? = null,
            val totalItems: Int? = null,
            val totalPrice: TotalPrice? = null,
            val totalPriceWithTax: TotalPriceWithTax? = null,
            val totalTax: TotalTax? = null,
            val user: User? = null,
            private val deliveryMode: ConfirmReturnResponse.ReturnRequest.Order.Consignment.DeliveryMode? = null,
            @SerialName("consignment")
            val consignment: Consignment? = null,
            val optionCancellable: Boolean? = null,
            val returnsOrderEntries: List<Entry>? = null,
            val cncEnabled: Boolean? = null,
            val discounts: List<OrderDiscounts?>? = null
        ) {
            // Tax total in the four-field money shape shared by the other Order amounts.
            @Serializable
            data class TotalTax(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            // Customer on the order, as a display name and a uid.
            @Serializable
            data class User(
                val name: String? = null,
                val uid: String? = null
            )

            // One shipment of the order. Each @SerialName repeats its property name, which pins
            // the JSON key, so renaming a property in code does not change the key that is read.
            // entries holds Consignment.Entry wrappers, and statusTracking holds progress as
            // key/value lists.
            @Serializable
            data class Consignment(
                @SerialName("code")
                val code: String? = null,
                @SerialName("deliveryMode")
                val deliveryMode: DeliveryMode? = null,
                @SerialName("entries")
                val entries: List<Entry>? = null,
                @SerialName("expectedDelivery")
                val expectedDelivery: String? = null,
                @SerialName("shippingAddress")
                val shippingAddress: ShippingAddress? = null,
                @SerialName("status")
                val status: String? = null,
                @SerialName("statusTracking")
                val statusTracking: StatusTracking? = null,
                @SerialName("trackingID")
                val trackingID: String? = null,
                @SerialName("warehouseCode")
                val warehouseCode: String? = null
            ) {
                /**
                 * Delivery method of the consignment. It is also the type of Order's private
                 * deliveryMode property, so a change here affects both places.
                 */
                @Serializable
                data class DeliveryMode(
                    @SerialName("code")
                    val code: String? = null,
                    @SerialName("description")
                    val description: String? = null,
                    @SerialName("name")
                    val name: String? = null,
                    @SerialName("slotRequired")
                    val slotRequired: Boolean? = null
                )

                /**
                 * Wraps an order line together with a quantity held at the consignment level,
                 * separate from OrderEntry.quantity. Nothing here keeps the two equal.
                 */
                @Serializable
                data class Entry(
                    @SerialName("orderEntry")
                    val orderEntry: OrderEntry? = null,
                    @SerialName("quantity")
                    val quantity: Int? = null
                ) {
                    /**
                     * Order line inside a consignment. It mirrors Order.Entry but is a separate
                     * type with its own Product and TotalPrice, so a change to one is not picked
                     * up by the other. basePriceWithTax and totalPriceWithTax are private and
                     * reuse TotalPrice: they are decoded, but outside code cannot read them.
                     */
                    @Serializable
                    data class OrderEntry(
                        @SerialName("allowSubstitution")
                        val allowSubstitution: Boolean? = null,
                        @SerialName("basePrice")
                        val basePrice: BasePrice? = null,
                        @SerialName("bundlePromotionPackQty")
                        val bundlePromotionPackQty: Int? = null,
                        @SerialName("cancellableQty")
                        val cancellableQty: Int? = null,
                        @SerialName("entryNumber")
                        val entryNumber: Int? = null,
                        @SerialName("isAvailableForExpress")
                        val isAvailableForExpress: Boolean? = null,
                        @SerialName("product")
                        val product: Product? = null,
                        @SerialName("quantity")
                        val quantity: Int? = null,
                        @SerialName("returnableQty")
                        val returnableQty: Int? = null,
                        @SerialName("totalPrice")
                        val totalPrice: TotalPrice? = null,
                        @SerialName("updateable")
                        val updateable: Boolean? = null,
                        private val basePriceWithTax: TotalPrice? = null,
                        private val totalPriceWithTax: TotalPrice? = null
                    ) {
                        /**
                         * Base price of the consignment line in the four-field money shape.
                         */
                        @Serializable
                        data class BasePrice(
                            val currencyIso: String? = null,
                            val formattedValue: String? = null,
                            val priceType: String? = null,
                            val value: Double? = null
                        )

                        /**
                         * Catalogue product for a consignment line. badgeIcons, categories and
                         * images allow null elements, so a JSON null inside those arrays becomes a
                         * null item, and the lists must be filtered before use.
                         */
                        @Serializable
                        data class Product(
                            @SerialName("availableForPickup")
                            val availableForPickup: Boolean? = null,
                            @SerialName("badgeIcons")
                            val badgeIcons: List<BadgeIcon?>? = null,
                            @SerialName("brand")
                            val brand: String? = null,
                            @SerialName("categories")
                            val categories: List<Category?>? = null,
                            @SerialName("code")
                            val code: String? = null,
                            @SerialName("courierDeliveryTime")
                            val courierDeliveryTime: String? = null,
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
                            // Badge reference that holds only a URL.
                            @Serializable
                            data class BadgeIcon(
                                @SerialName("url")
                                val url: String? = null
                            )

                            // Category of the product, with code, name and URL.
                            @Serializable
                            data class Category(
                                @SerialName("code")
                                val code: String? = null,
                                @SerialName("name")
                                val name: String? = null,
                                @SerialName("url")
                                val url: String? = null
                            )

                            // Product image. Unlike Order.Entry.Product.Image it has no
                            // galleryIndex, so that key is not kept for consignment products.
                            @Serializable
                            data class Image(
                                @SerialName("altText")
                                val altText: String? = null,
                                @SerialName("format")
                                val format: String? = null,
                                @SerialName("imageType")
                                val imageType: String? = null,
                                @SerialName("url")
                                val url: String? = null
                            )

                            // Stock snapshot: stockLevel is a count and stockLevelStatus is a text
                            // label from the server.
                            @Serializable
                            data class Stock(
                                @SerialName("stockLevel")
                                val stockLevel: Int? = null,
                                @SerialName("stockLevelStatus")
                                val stockLevelStatus: String? = null
                            )
                        }

                        /**
                         * Line total in the four-field money shape. The private with-tax prices of
                         * OrderEntry also use this type.
                         */
                        @Serializable
                        data class TotalPrice(
                            val currencyIso: String? = null,
                            val formattedValue: String? = null,
                            val priceType: String? = null,
                            val value: Double? = null
                        )
                    }
                }

                /**
                 * Consignment address. Almost every property is private, so outside code can read
                 * only area and city. The keys luluArea and area both decode into LuluArea, and
                 * luluCity and city both decode into LuluCity; each pair stays as two separate
                 * properties and is never merged. country borrows DeliveryAddress.Country instead
                 * of a type nested here.
                 */
                @Serializable
                data class ShippingAddress(
                    private val addressTitle: String? = null,
                    private val addressVerified: Boolean? = null,
                    private val country: ConfirmReturnResponse.ReturnRequest.Order.DeliveryAddress.Country? = null,
                    private val defaultAddress: Boolean? = null,
                    private val firstName: String? = null,
                    private val formattedAddress: String? = null,
                    private val id: String? = null,
                    private val lastName: String? = null,
                    private val latitude: Double? = null,
                    private val line1: String? = null,
                    private val line2: String? = null,
                    private val longitude: Double? = null,
                    private val luluArea: LuluArea? = null,
                    private val luluCity: LuluCity? = null,
                    private val phone: String? = null,
                    private val region: Region? = null,
                    private val shippingAddress: Boolean? = null,
                    private val showVerifyButton: Boolean? = null,
                    private val title: String? = null,
                    private val titleCode: String? = null,
                    private val town: String? = null,
                    private val visibleInAddressBook: Boolean? = null,
                    @SerialName("area") val area: LuluArea? = null,
                    val city: LuluCity? = null
                ) {
                    // Area record for the shipping address. Each @SerialName equals its property
                    // name, so the keys stay fixed if a property is renamed.
                    @Serializable
                    data class LuluArea(
                        @SerialName("code") val code: String? = null,
                        @SerialName("expressServiceable") val expressServiceable: Boolean? = null,
                        @SerialName("isocode") val isocode: String? = null,
                        @SerialName("name") val name: String? = null
                    )

                    // City record used by both luluCity and city of the shipping address, with a
                    // long and a short ISO code.
                    @Serializable
                    data class LuluCity(
                        val code: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val isocodeShort: String? = null,
                        val name: String? = null,
                    )

                    // Region of the shipping address. It has the same fields as
                    // DeliveryAddress.Region but is a distinct type.
                    @Serializable
                    data class Region(
                        @SerialName("countryIso")
                        val countryIso: String? = null,

                        @SerialName("isocode")
                        val isocode: String? = null,

                        @SerialName("isocodeShort")
                        val isocodeShort: String? = null,

                        @SerialName("name")
                        val name: String? = null
                    )
                }

                /**
                 * Tracking state of a consignment, split into expected-delivery and ordered
                 * stages, each held as a list of key/value pairs. Because they are lists,
                 * duplicate keys are kept in order, and finding a key means scanning the list.
                 */
                @Serializable
                data class StatusTracking(
                    val expectedDelivery: ExpectedDelivery? = null,
                    val ordered: Ordered? = null
                ) {
                    /**
                     * Its entry list allows null elements, unlike ExpectedDelivery.entry, so
                     * callers must skip nulls here.
                     */
                    @Serializable
                    data class Ordered(
                        @SerialName("entry")
                        val entry: List<Entry?>? = null
                    ) {
                        /**
                         * One key/value pair; both sides are strings and either can be null.
                         */
                        @Serializable
                        data class Entry(
                            @SerialName("key")
                            val key: String? = null,
                            @SerialName("value")
                            val value: String? = null
                        )
                    }

                    // Optional list of key/value entries describing the expected delivery.
                    @Serializable
                    data class ExpectedDelivery(
                        val entry: List<Entry>? = null
                    ) {

                        /**
                         * Same key/value shape as Ordered.Entry but a distinct type, so items of
                         * the two cannot share one list.
                         */
                        @Serializable
                        data class Entry(
                            val key: String? = null,
                            val value: String? = null
                        )
                    }
                }
            }

            // Every element is optional in the serial form, so each one defaults to null.
            @Serializable
            data class DeliveryAddress(
                private val addressTitle: String? = null,
                private val addressVerified: Boolean? = null,
                private val country: Country? = null,
                private val defaultAddress: Boolean? = null,
                private val firstName: String? = null,
                private val formattedAddress: String? = null,
                private val id: String? = null,
                private val lastName: String? = null,
                private val latitude: Double? = null,
                private val line1: String? = null,
                private val line2: String? = null,
                private val longitude: Double? = null,
                private val luluArea: LuluArea? = null,
                private val luluCity: LuluCity? = null,
                private val phone: String? = null,
                private val region: Region? = null,
                private val shippingAddress: Boolean? = null,
                private val showVerifyButton: Boolean? = null,
                private val title: String? = null,
                private val titleCode: String? = null,
                private val town: String? = null,
                private val visibleInAddressBook: Boolean? = null,
                val name: String? = null,
                val city: LuluCity? = null
            ) {
                @Serializable
                data class Country(
                    val isAddressVerificaitonEnabled: Boolean? = null,
                    val isAppEnabled: Boolean? = null,
                    val isCancelEnabled: Boolean? = null,
                    val isCncEnabled: Boolean? = null,
                    val isReturnEnabled: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                )

                @Serializable
                data class LuluArea(
                    @SerializedName("code")
                    val code: String? = null,
                    @SerializedName("expressServiceable")
                    val expressServiceable: Boolean? = null,
                    @SerializedName("isocode")
                    val isocode: String? = null,
                    @SerializedName("name")
                    val name: String? = null
                )

                /**
                 * City record of the delivery address, with a long and a short ISO code.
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
                 * Region of the delivery address, with country code, long and short ISO codes and
                 * name.
                 */
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )
            }

            // Delivery charge in the four-field money shape.
            @Serializable
            data class DeliveryCost(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null,
            )

            // One order line with its prices, quantities and availability flags.
            @Serializable
            data class Entry(
                @SerialName("allowSubstitution")
                val allowSubstitution: Boolean? = null,
                @SerialName("basePrice")
                val basePrice: BasePrice? = null,
                @SerialName("bundlePromotionPackQty")
                val bundlePromotionPackQty: Int? = null,
                @SerialName("cancellableQty")
                val cancellableQty: Int? = null,
                @SerialName("cancelledItemsPrice")
                val cancelledItemsPrice: CancelledItemsPrice? = null,
                @SerialName("entryNumber")
                val entryNumber: Int? = null,
                @SerialName("isAvailableForExpress")
                val isAvailableForExpress: Boolean? = null,
                @SerialName("product")
                val product: Product? = null,
                @SerialName("quantity")
                val quantity: Int? = null,
                @SerialName("returnableQty")
                val returnableQty: Int? = null,
                @SerialName("totalPrice")
                val totalPrice: TotalPrice? = null,
                @SerialName("updateable")
                val updateable: Boolean? = null,
                @SerialName("cancelledItemsQty") val cancelledItemsQty: Int? = null
            ) {
                // Base price of the order line in the four-field money shape.
                @Serializable
                data class BasePrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null
                )

                // Sits beside cancelledItemsQty in Entry. Unlike the other line prices it has no
                // priceType field.
                @Serializable
                data class CancelledItemsPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val value: Double? = null
                )

                // Catalogue product of an order line; ReturnEntry.product also uses this type.
                // badgeIcons, categories and images allow null elements, so filter them before
                // use.
                @Serializable
                data class Product(
                    val availableForPickup: Boolean? = null,
                    val badgeIcons: List<BadgeIcon?>? = null,
                    val brand: String? = null,
                    val categories: List<Category?>? = null,
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
                    val eanCode: String? = null,
                    val images: List<Image?>? = null,
                    val isAvailableForExpress: Boolean? = null,
                    val name: String? = null,
                    val orderType: String? = null,
                    val purchasable: Boolean? = null,
                    val stock: Stock? = null,
                    val url: String? = null
                ) {
                    /**
                     * Badge reference that holds only its URL.
                     */
                    @Serializable
                    data class BadgeIcon(
                        val url: String? = null
                    )

                    @Serializable
                    data class Image(
                        @SerialName("altText") val altText: String? = null,
                        @SerialName("format") val format: String? = null,
                        @SerialName("imageType") val imageType: String? = null,
                        @SerialName("url") val url: String? = null,
                        val galleryIndex: Int? = null
                    )

                    /**
                     * Category link with code, name and URL.
                     */
                    @Serializable
                    data class Category(
                        @SerialName("code") val code: String? = null,
                        @SerialName("name") val name: String? = null,
                        @SerialName("url") val url: String? = null
                    )

                    /**
                     * Stock count and status text for the product.
                     */
                    @Serializable
                    data class Stock(
                        val stockLevel: Int? = null,
                        val stockLevelStatus: String? = null
                    )
                }

                // Line total in the four-field money shape.
                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null
                )
            }

            // Discount amount. It serves both as the single orderDiscounts value and as each
            // element of the discounts list, which may contain nulls.
            @Serializable
            data class OrderDiscounts(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            // Payment method on the order. cardNumber, expiryMonth and expiryYear are plain
            // strings, so no format is checked when decoding, and the values are kept exactly as
            // received.
            @Serializable
            data class PaymentInfo(
                val accountHolderName: String? = null,
                val billingAddress: BillingAddress? = null,
                val cardNumber: String? = null,
                val cardType: CardType? = null,
                val defaultPayment: Boolean? = null,
                val expiryMonth: String? = null,
                val expiryYear: String? = null,
                val id: String? = null,
                val saved: Boolean? = null,
                val subscriptionId: String? = null
            ) {
                /**
                 * Billing address. Unlike DeliveryAddress and ShippingAddress, every property is
                 * public, and it adds email. It uses its own nested Country, LuluArea, LuluCity
                 * and Region types rather than sharing the delivery-address ones.
                 */
                @Serializable
                data class BillingAddress(
                    val addressVerified: Boolean? = null,
                    val country: Country? = null,
                    val defaultAddress: Boolean? = null,
                    val email: String? = null,
                    val firstName: String? = null,
                    val formattedAddress: String? = null,
                    val id: String? = null,
                    val lastName: String? = null,
                    val line1: String? = null,
                    val line2: String? = null,
                    val luluArea: LuluArea? = null,
                    val luluCity: LuluCity? = null,
                    val phone: String? = null,
                    val region: Region? = null,
                    val shippingAddress: Boolean? = null,
                    val showVerifyButton: Boolean? = null,
                    val title: String? = null,
                    val titleCode: String? = null,
                    val town: String? = null,
                    val visibleInAddressBook: Boolean? = null
                ) {
                    @Serializable
                    data class Country(
                        @SerialName("isAddressVerificaitonEnabled")
                        val isAddressVerificaitonEnabled: Boolean? = null,
                        @SerialName("isAppEnabled")
                        val isAppEnabled: Boolean? = null,
                        @SerialName("isCancelEnabled")
                        val isCancelEnabled: Boolean? = null,
                        @SerialName("isCncEnabled")
                        val isCncEnabled: Boolean? = null,
                        @SerialName("isReturnEnabled")
                        val isReturnEnabled: Boolean? = null,
                        @SerialName("isocode")
                        val isocode: String? = null,
                        @SerialName("name")
                        val name: String? = null
                    )

                    /**
                     * Area record of the billing address; its keys come from the property names.
                     */
                    @Serializable
                    data class LuluArea(
                        val code: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val name: String? = null
                    )

                    // Every field is optional and falls back to null when missing from the payload.
                    @Serializable
                    data class LuluCity(
                        val code: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val isocodeShort: String? = null,
                        val name: String? = null
                    )

                    @Serializable
                    data class Region(
                        @SerialName("countryIso") val countryIso: String? = null,
                        @SerialName("isocode") val isocode: String? = null,
                        @SerialName("isocodeShort") val isocodeShort: String? = null,
                        @SerialName("name") val name: String? = null
                    )
                }

                /**
                 * Card brand as a code plus a display name.
                 */
                @Serializable
                data class CardType(
                    @SerialName("code") val code: String? = null,
                    @SerialName("name") val name: String? = null
                )
            }

            // Order subtotal. The subTotal properties of ConfirmReturnResponse and ReturnRequest
            // also use this type, so a change here reaches all three.
            @Serializable
            data class SubTotal(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            // Sum of all discounts in the four-field money shape.
            @Serializable
            data class TotalDiscounts(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            // Order total in the four-field money shape.
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            // kotlinx serialization ignores these Gson annotations and reads keys from the
            // property names. The names match, so both libraries map the same keys.
            @Serializable
            data class TotalPriceWithTax(
                @SerializedName("currencyIso")
                val currencyIso: String? = null,
                @SerializedName("formattedValue")
                val formattedValue: String? = null,
                @SerializedName("priceType")
                val priceType: String? = null,
                @SerializedName("value")
                val value: Double? = null
            )
        }
    }

    /**
     * Wrapper whose single property has the same name as the root field that holds it, so the JSON
     * nests a refundOptions array inside a refundOptions object. Elements can be null.
     */
    @Serializable
    data class RefundOptions(
        val refundOptions: List<RefundOption?>? = null
    ) {
        /**
         * One selectable refund method, as a code and a display name.
         */
        @Serializable
        data class RefundOption(
            val code: String? = null,
            val name: String? = null
        )
    }

    /**
     * Prints only returnRequest and leaves out status, errors, message and the other request
     * blocks. returnRequest itself uses its generated toString, which expands the whole nested
     * tree. equals and hashCode still compare every property.
     */
    override fun toString(): String {
        return "ConfirmReturnResponse(returnRequest=$returnRequest)"
    }
}
