package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class SavedCartApi {
    // A saved cart: its amounts, shipping costs, discounts, entries and order groups.
    @Serializable
    data class Cart(
        @SerialName("amountPaid")
        val amountPaid: Double? = null,
        @SerialName("amountTobePaid")
        val amountTobePaid: Double? = null,
        @SerialName("appliedOrderPromotions")
        val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
        @SerialName("calculated")
        val calculated: Boolean? = null,
        @SerialName("code")
        val code: String? = null,
        @SerialName("deliveryCost")
        val deliveryCost: DeliveryCost? = null,
        @SerialName("deliveryItemsQuantity")
        val deliveryItemsQuantity: Int? = null,
        @SerialName("deliveryOrderGroups")
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
        @SerialName("deliveryTimeSlot")
        val deliveryTimeSlot: String? = null,
        @SerialName("departmentShippingCost")
        val departmentShippingCost: Double? = null,
        @SerialName("departmentShippingTax")
        val departmentShippingTax: Double? = null,
        @SerialName("description")
        val description: String? = null,
        @SerialName("entries")
        val entries: List<EntryX>? = null,
        @SerialName("expirationTime")
        val expirationTime: String? = null,
        @SerialName("groupedEntries")
        val groupedEntries: List<GroupedEntry>? = null,
        @SerialName("guid")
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
        @SerialName("name")
        val name: String? = null,
        @SerialName("net")
        val net: Boolean? = null,
        @SerialName("noPlasticBag")
        val noPlasticBag: Boolean? = null,
        @SerialName("orderCode")
        val orderCode: String? = null,
        @SerialName("orderDiscounts")
        val orderDiscounts: OrderDiscounts? = null,
        @SerialName("pickupItemsQuantity")
        val pickupItemsQuantity: Int? = null,
        @SerialName("pickupOrderGroups")
        val pickupOrderGroups: List<PickupOrderGroup>? = null,
        @SerialName("productDiscounts")
        val productDiscounts: ProductDiscounts? = null,
        @SerialName("remoteShippingCost")
        val remoteShippingCost: Double? = null,
        @SerialName("remoteShippingTax")
        val remoteShippingTax: Double? = null,
        @SerialName("saveTime")
        val saveTime: String? = null,
        @SerialName("savedBy")
        val savedBy: SavedBy? = null,
        @SerialName("site")
        val site: String? = null,
        @SerialName("sodexoPaidAmount")
        val sodexoPaidAmount: Double? = null,
        @SerialName("sodexoredemptionprice")
        val sodexoredemptionprice: Double? = null,
        @SerialName("standardShippingCost")
        val standardShippingCost: Double? = null,
        @SerialName("standardShippingTax")
        val standardShippingTax: Double? = null,
        @SerialName("store")
        val store: String? = null,
        @SerialName("subTotal")
        val subTotal: SubTotal? = null,
        @SerialName("totalDiscounts")
        val totalDiscounts: TotalDiscounts? = null,
        @SerialName("totalItems")
        val totalItems: Int? = null,
        @SerialName("totalPrice")
        val totalPrice: TotalPriceXXXX? = null,
        @SerialName("totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTaxXX? = null,
        @SerialName("totalTax")
        val totalTax: TotalTax? = null,
        @SerialName("totalUnitCount")
        val totalUnitCount: Int? = null,
        @SerialName("user")
        val user: User? = null,
        @SerialName("vendorShippingCost")
        val vendorShippingCost: Double? = null,
        @SerialName("vendorShippingTax")
        val vendorShippingTax: Double? = null
    )
}
