package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Response of a placed order: its promotions, delivery details, pricing, payment and user information.
@Serializable
data class PlaceOrderApiResponse(
    @SerialName("appliedOrderPromotions")
    val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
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
    val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
    @SerialName("entries")
    val entries: List<Entry>? = null,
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
    val unconsignedEntries: List<UnconsignedEntry>? = null,
    @SerialName("user")
    val user: User? = null
)
