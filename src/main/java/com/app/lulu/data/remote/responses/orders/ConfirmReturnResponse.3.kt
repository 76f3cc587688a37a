package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Declares no properties, so it encodes as an empty JSON object; nesting here only scopes the
 * model names.
 */
@Serializable
class ConfirmReturnResponse {

    /**
     * Also has no fields of its own and only groups Order.
     */
    @Serializable
    class ReturnRequest {

        /**
         * Every property is nullable with a null default, so kotlinx.serialization treats each key
         * as optional: a response that omits a field decodes to null instead of failing. Callers
         * must null-check each value.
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
