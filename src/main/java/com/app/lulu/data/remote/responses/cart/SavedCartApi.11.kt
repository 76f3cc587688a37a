package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Namespace that keeps this response's Cart apart from other Cart types in the package; callers
 * refer to it as SavedCartApi.Cart.
 */
object SavedCartApi {
    /**
     * Every property is nullable and defaults to null, so kotlinx.serialization decodes a payload
     * that omits any field without a missing-field error. Null therefore means "not sent", not
     * zero or empty: callers must choose their own fallback for amounts, counts and lists before
     * doing arithmetic or iterating.
     */
    @Serializable
    data class Cart(
        val amountPaid: Double? = null,
        val amountTobePaid: Double? = null,
        val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
        val calculated: Boolean? = null,
        val code: String? = null,
        val deliveryCost: DeliveryCost? = null,
        val deliveryItemsQuantity: Int? = null,
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
        val deliveryTimeSlot: String? = null,
        val departmentShippingCost: Double? = null,
        val departmentShippingTax: Double? = null,
        val description: String? = null,
        val entries: List<EntryX>? = null,
        val expirationTime: String? = null,
        val groupedEntries: List<GroupedEntry>? = null,
        val guid: String? = null,
        val inHouseShippingCost: Double? = null,
        val inHouseShippingTax: Double? = null,
        val luluDeliveryMethod: String? = null,
        val luluDeliveryShippingCost: Double? = null,
        val luluDeliveryShippingTax: Double? = null,
        val maxExpressLineItem: Int? = null,
        val minimumOrderValue: Double? = null,
        val name: String? = null,
        val net: Boolean? = null,
        val noPlasticBag: Boolean? = null,
        val orderCode: String? = null,
        val orderDiscounts: OrderDiscounts? = null,
        val pickupItemsQuantity: Int? = null,
        val pickupOrderGroups: List<PickupOrderGroup>? = null,
        val productDiscounts: ProductDiscounts? = null,
        val remoteShippingCost: Double? = null,
        val remoteShippingTax: Double? = null,
        val saveTime: String? = null,
        val savedBy: SavedBy? = null,
        val site: String? = null,
        val sodexoPaidAmount: Double? = null,
        val sodexoredemptionprice: Double? = null,
        val standardShippingCost: Double? = null,
        val standardShippingTax: Double? = null,
        val store: String? = null,
        val subTotal: SubTotal? = null,
        val totalDiscounts: TotalDiscounts? = null,
        val totalItems: Int? = null,
        val totalPrice: TotalPriceXXXX? = null,
        val totalPriceWithTax: TotalPriceWithTaxXX? = null,
        val totalTax: TotalTax? = null,
        val totalUnitCount: Int? = null,
        val user: User? = null,
        val vendorShippingCost: Double? = null,
        val vendorShippingTax: Double? = null,
    )

}
