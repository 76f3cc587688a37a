package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * This class has no properties of its own, so it encodes as an empty JSON object. It only groups
 * the nested request types.
 */
@Serializable
class ConfirmReturnResponse {
    /**
     * Every property defaults to null, so a missing JSON key decodes as null instead of failing.
     * returnEntries can be null itself and can also hold null elements, so callers must check
     * both.
     */
    @Serializable
    data class ReturnRequest(
        val giftCardReturn: Boolean? = null,
        val order: Order? = null,
        val refundDeliveryCost: Boolean? = null,
        val returnEntries: List<ReturnEntry?>? = null
    ) {
        /**
         * All fields are optional, so totalItems and the other quantities come back null, not
         * zero, when the key is absent.
         */
        @Serializable
        data class Order(
            val calculated: Boolean? = null,
            val cancellable: Boolean? = null,
            val code: String? = null,
            val consignments: List<Consignment?>? = null,
            val created: String? = null,
            val deliveryAddress: DeliveryAddress? = null,
            val deliveryCost: DeliveryCost? = null,
            val deliveryItemsQuantity: Int? = null,
            val deliveryMethod: String? = null,
            val entries: List<Entry?>? = null,
            val guestCustomer: Boolean? = null,
            val guid: String? = null,
            val isPhysicalInvoiceRequired: Boolean? = null,
            val net: Boolean? = null,
            val noPlasticBag: Boolean? = null,
            val orderDiscounts: OrderDiscounts? = null,
            val paymentInfo: PaymentInfo? = null,
            val pickupItemsQuantity: Int? = null,
            val productDiscounts: ProductDiscounts? = null,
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
            val user: User? = null
        )
    }
}
