package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field is nullable with a null default, so a reply that omits any key still decodes and
 * callers must null-check each one. Promotions, entries and order groups stay raw JsonElement
 * lists, so their inner shape is never checked here.
 */
@Serializable
data class PlaceOrderApiResponse(
    val appliedOrderPromotions: List<JsonElement>? = null,
    val calculated: Boolean? = null,
    val code: String? = null,
    val created: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val deliveryCost: DeliveryCost? = null,
    val deliveryItemsQuantity: Int? = null,
    val deliveryMethod: String? = null,
    val deliveryOrderGroups: List<JsonElement>? = null,
    val entries: List<JsonElement>? = null,
    val guestCustomer: Boolean? = null,
    val guid: String? = null,
    val net: Boolean? = null,
    val noPlasticBag: Boolean? = null,
    val orderDiscounts: OrderDiscounts? = null,
    val paymentInfo: PaymentInfo? = null,
    val pickupItemsQuantity: Int? = null,
    val productDiscounts: ProductDiscounts? = null,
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
    val type: String? = null,
    val unconsignedEntries: List<JsonElement>? = null,
    val user: User? = null
)
