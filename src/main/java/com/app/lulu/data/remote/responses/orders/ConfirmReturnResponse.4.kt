package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Unlike the nested classes, returnRequest has no default, so under the default Json configuration
 * the key must be present in the payload (an explicit null is fine); a missing key fails decoding.
 */
@Serializable
data class ConfirmReturnResponse(val returnRequest: ReturnRequest?) {

    /**
     * order defaults to null, so a returnRequest object without an order key still decodes.
     * Callers must handle a null order before reading any order field.
     */
    @Serializable
    data class ReturnRequest(val order: Order? = null) {

        // Every field is optional in the payload and defaults to null when absent.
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
