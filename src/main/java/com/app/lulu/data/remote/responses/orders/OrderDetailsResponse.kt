package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * One order with its entries, consignments (deliveries with their status tracking), payment,
 * cancellations and returns. Every field defaults to null, so absent keys decode.
 */
@Serializable
data class OrderDetailsResponse(
    val code: String? = null,
    val created: String? = null,
    val status: String? = null,
    val statusDisplay: String? = null,
    val cancellable: Boolean? = null,
    val returnable: Boolean? = null,
    val deliveryMethod: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val deliveryCost: Price? = null,
    val orderDiscounts: Price? = null,
    val subTotal: Price? = null,
    val totalPrice: Price? = null,
    val totalPriceWithTax: Price? = null,
    val paymentInfo: PaymentInfo? = null,
    val entries: List<Entry?>? = null,
    val consignments: List<Consignment?>? = null,
    val cancelRecords: List<CancelRecord?>? = null,
    val returnRequests: List<ReturnRequest?>? = null
) {
    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class DeliveryAddress(
        val id: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val formattedAddress: String? = null,
        val phone: String? = null
    )

    @Serializable
    data class PaymentInfo(
        val cardNumber: String? = null,
        val cardType: CardType? = null,
        val paymentProvider: String? = null,
        val bankName: String? = null
    ) {
        @Serializable
        data class CardType(val code: String? = null, val name: String? = null)
    }

    @Serializable
    data class KeyValue(val key: String? = null, val value: String? = null)

    @Serializable
    data class Entry(
        val entryNumber: Int? = null,
        val quantity: Int? = null,
        val cancellableQty: Int? = null,
        val returnableQty: Int? = null,
        val bundlePromotionPackQty: Int? = null,
        val basePrice: Price? = null,
        val totalPrice: Price? = null,
        val product: Product? = null,
        val deliveryPointOfService: PointOfService? = null,
        val discountedPartnerProduct: List<KeyValue?>? = null,
        val luluGroupingCode: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val offerCode: String? = null
    )

    @Serializable
    data class Product(
        val code: String? = null,
        val name: String? = null,
        val brand: String? = null,
        val variantType: String? = null,
        val images: List<Image?>? = null
    )

    @Serializable
    data class Image(
        val url: String? = null,
        val format: String? = null,
        val imageType: String? = null
    )

    @Serializable
    data class PointOfService(
        val name: String? = null,
        val displayName: String? = null,
        val storeContent: String? = null,
        val address: DeliveryAddress? = null
    )

    @Serializable
    data class Consignment(
        val code: String? = null,
        val status: String? = null,
        val trackingURL: String? = null,
        val canEvaluate: Boolean? = null,
        val deliveryMode: DeliveryMode? = null,
        val statusTracking: StatusTracking? = null,
        val documents: List<Document?>? = null,
        val entries: List<Entry?>? = null
    ) {
        @Serializable
        data class DeliveryMode(val code: String? = null, val name: String? = null)

        /** Each step holds its time as the first entry's value. */
        @Serializable
        data class StatusTracking(
            val ordered: Step? = null,
            val packed: Step? = null,
            val shipped: Step? = null,
            val delivered: Step? = null,
            val expectedDelivery: Step? = null
        ) {
            @Serializable
            data class Step(val entry: List<KeyValue?>? = null)
        }

        @Serializable
        data class Document(val code: String? = null, val fileName: String? = null)

        @Serializable
        data class Entry(
            val orderEntry: OrderDetailsResponse.Entry? = null,
            val status: String? = null,
            val substitute: Boolean? = null,
            val substituteEntry: SubstituteEntry? = null
        ) {
            @Serializable
            data class SubstituteEntry(
                val quantity: Int? = null,
                val basePrice: Price? = null,
                val product: Product? = null
            )
        }
    }

    @Serializable
    data class CancelRecord(val recordEntries: List<RecordEntry?>? = null) {
        @Serializable
        data class RecordEntry(val entries: List<CancelEntry?>? = null)

        @Serializable
        data class CancelEntry(
            val productCode: String? = null,
            val quantity: Int? = null,
            val cancelledPrice: Double? = null
        )
    }

    @Serializable
    data class ReturnRequest(
        val rma: String? = null,
        val status: String? = null,
        val entries: List<ReturnEntry?>? = null
    ) {
        @Serializable
        data class ReturnEntry(val orderEntry: Entry? = null)
    }
}
