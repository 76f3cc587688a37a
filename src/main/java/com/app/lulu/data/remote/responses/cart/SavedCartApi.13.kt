package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups the saved-cart response types under one name, so the nested Cart type doesn't clash with
 * other cart models in this package.
 */
object SavedCartApi {

    /**
     * Every property is nullable and defaults to null, so decoding never fails over a missing key.
     * Readers can't tell an absent field from an explicit JSON null and must null-check each one.
     * Amounts are plain Doubles, so sums of them carry floating-point rounding.
     */
    @Serializable
    data class Cart(

        val amountPaid: Double?=null,
        val amountTobePaid: Double?=null,
        val appliedOrderPromotions: List<AppliedOrderPromotion>?=null,
        val calculated: Boolean?=null,
        val code: String?=null,
        val deliveryCost: DeliveryCost?=null,
        val deliveryItemsQuantity: Int?=null,
        val deliveryOrderGroups: List<DeliveryOrderGroup>?=null,
        val deliveryTimeSlot: String?=null,
        val departmentShippingCost: Double?=null,
        val departmentShippingTax: Double?=null,
        val description: String?=null,
        val entries: List<EntryX>?=null,
        val expirationTime: String?=null,
        val groupedEntries: List<GroupedEntry>?=null,
        val guid: String?=null,
        val inHouseShippingCost: Double?=null,
        val inHouseShippingTax: Double?=null,
        val luluDeliveryMethod: String?=null,
        val luluDeliveryShippingCost: Double?=null,
        val luluDeliveryShippingTax: Double?=null,
        val maxExpressLineItem: Int?=null,
        val minimumOrderValue: Double?=null,
        val name: String?=null,
        val net: Boolean?=null,
        val noPlasticBag: Boolean?=null,
        val orderCode: String?=null,
        val orderDiscounts: OrderDiscounts?=null,
        val pickupItemsQuantity: Int?=null,
        val pickupOrderGroups: List<PickupOrderGroup>?=null,
        val productDiscounts: ProductDiscounts?=null,
        val remoteShippingCost: Double?=null,
        val remoteShippingTax: Double?=null,
        val saveTime: String?=null,
        val savedBy: SavedBy?=null,
        val site: String?=null,
        val sodexoPaidAmount: Double?=null,
        val sodexoredemptionprice: Double?=null,
        val standardShippingCost: Double?=null,
        val standardShippingTax: Double?=null,
        val store: String?=null,
        val subTotal: SubTotal?=null,
        val totalDiscounts: TotalDiscounts?=null,
        val totalItems: Int?=null,
        val totalPrice: TotalPriceXXXX?=null,
        val totalPriceWithTax: TotalPriceWithTaxXX?=null,
        val totalTax: TotalTax?=null,
        val totalUnitCount: Int?=null,
        val user: User?=null,
        val vendorShippingCost: Double?=null,
        val vendorShippingTax: Double?=null
    )
}
