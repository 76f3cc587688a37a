package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Namespace for the cart response model only; the object holds no state or behaviour.
 */
object CartApi {
    @Serializable
    class CartApiResponse(
        val allowSubstitution: Boolean? = null,
        val amountPaid: Double? = null,
        val amountTobePaid: Double? = null,
        val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
        val appliedProductPromotions: List<AppliedProductPromotion>? = null,
        val appliedVouchers: List<AppliedVoucher>? = null,
        val calculated: Boolean? = null,
        val code: String? = null,
        val deliveryCost: DeliveryCost? = null,
        val deliveryItemsQuantity: Int? = null,
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
        val deliveryTimeSlot: String? = null,
        val departmentShippingCost: Double? = null,
        val departmentShippingTax: Double? = null,
        val donationAmount: Double? = null,
        val donationData: DonationData? = null,
        val entries: List<Entry>? = null,
        val giftCardTransactions: List<GiftCardTransaction>? = null,
        val groupedEntries: List<GroupedEntry>? = null,
        val guid: String? = null,
        val inHouseShippingCost: Double? = null,
        val inHouseShippingTax: Double? = null,
        val luluDeliveryMethod: String? = null,
        val luluDeliveryShippingCost: Double? = null,
        val luluDeliveryShippingTax: Double? = null,
        val maxExpressLineItem: Int? = null,
        val minimumOrderValue: Double? = null,
        val net: Boolean? = null,
        val noPlasticBag: Boolean? = null,
        val orderCode: String? = null,
        val codFee: Double? = null,
        val orderDiscounts: OrderDiscounts? = null,
        val pickupItemsQuantity: Int? = null,
        val potentialOrderPromotions: List<PotentialOrderPromotion>? = null,
        val productDiscounts: ProductDiscounts? = null,
        val remoteShippingCost: Double? = null,
        val remoteShippingTax: Double? = null,
        val site: String? = null,
        val sodexoPaidAmount: Double? = null,
        val sodexoredemptionprice: Double? = null,
        val standardShippingCost: Double? = null,
        val standardShippingTax: Double? = null,
        val store: String? = null,
        val subTotal: SubTotal? = null,
        val totalDiscounts: TotalDiscounts? = null,
        val totalItems: Int? = null,
        val totalPrice: TotalPriceXXX? = null,
        val totalPriceWithTax: TotalPriceWithTaxX? = null,
        val totalTax: TotalTax? = null,
        val totalUnitCount: Int? = null,
        val type: String? = null,
        val user: User? = null,
        val vendorShippingCost: Double? = null,
        val vendorShippingTax: Double? = null,
        val binCode: String? = null,
        val isTapPayPromotionOver: Boolean? = null,
        val luluCreditAvailableAmount: LuluCreditAvailableAmount? = null,
        val luluCreditAppliedAmount: LuluCreditAppliedAmount? = null,
        val luluPointsAppliedAmount: LuluPointsAppliedAmount? = null,
        val plasticBagCost: Double? = null
    )

}
