package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Wrapper that only groups the cart response model. Every field is nullable but has no default
 * value, so kotlinx.serialization still expects each key in the JSON. A key that is absent fails
 * decoding unless the Json instance is set to treat missing nullable keys as null, while a key
 * sent as null decodes to null. Amounts are plain Doubles, so totals built from them can pick up
 * binary rounding.
 */
class CartApi {

    // Cart as returned by the backend: totals, discounts, shipping costs, promotions and entries.
    @Serializable
    data class CartApiResponse(
        private val allowSubstitution: Boolean?,
        private val amountPaid: Double?,
        private val amountTobePaid: Double?,
        private val appliedOrderPromotions: List<AppliedOrderPromotions>?,
        private val appliedProductPromotions: List<AppliedProductPromotion>?,
        private val appliedVouchers: List<AppliedVouchers>?,
        private val calculated: Boolean?,
        private val code: String?,
        private val deliveryCost: DeliveryCost?,
        private val deliveryItemsQuantity: Int?,
        private val deliveryOrderGroups: List<DeliveryOrderGroup>?,
        private val deliveryTimeSlot: String?,
        private val departmentShippingCost: Double?,
        private val departmentShippingTax: Double?,
        private val donationAmount: Double?,
        private val donationData: DonationData?,
        private val entries: List<EntryX>?,
        private val giftCardTransactions: List<GiftCardTransactions>?,
        private val groupedEntries: List<GroupedEntry>?,
        private val guid: String?,
        private val inHouseShippingCost: Double?,
        private val inHouseShippingTax: Double?,
        private val luluDeliveryMethod: String?,
        private val luluDeliveryShippingCost: Double?,
        private val luluDeliveryShippingTax: Double?,
        private val maxExpressLineItem: Int?,
        private val minimumOrderValue: Double?,
        private val net: Boolean?,
        private val noPlasticBag: Boolean?,
        private val orderCode: String?,
        private val codFee: Double?,
        private val orderDiscounts: OrderDiscounts?,
        private val pickupItemsQuantity: Int?,
        private val potentialOrderPromotions: List<PotentialOrderPromotions>?,
        private val productDiscounts: ProductDiscounts?,
        private val remoteShippingCost: Double?,
        private val remoteShippingTax: Double?,
        private val site: String?,
        private val sodexoPaidAmount: Double?,
        private val sodexoredemptionprice: Double?,
        private val standardShippingCost: Double?,
        private val standardShippingTax: Double?,
        private val store: String?,
        private val subTotal: SubTotal?,
        private val totalDiscounts: TotalDiscounts?,
        private val totalItems: Int?,
        private val totalPrice: TotalPriceXXX?,
        private val totalPriceWithTax: TotalPriceWithTaxX?,
        private val totalTax: TotalTax?,
        private val totalUnitCount: Int?,
        private val type: String?,
        private val user: User?,
        private val vendorShippingCost: Double?,
        private val vendorShippingTax: Double?,

        private val binCode: String?,
        private val isTapPayPromotionOver: Boolean?,
        private val luluCreditAvailableAmount: LuluCreditAvailableAmount?,
        private val luluCreditAppliedAmount: LuluCreditAppliedAmount?,
        private val luluPointsAppliedAmount: LuluPointsAppliedAmount?,
        private val plasticBagCost: Double?,
    )
}
