package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CartApi {

    // Every field is nullable and defaults to null, so a key missing from the payload decodes as null.
    @Serializable
    data class CartApiResponse (
        val allowSubstitution: Boolean? = null,

        @SerialName("amountPaid")
        val amountPaid: Double? = null,

        @SerialName("amountTobePaid")
        val amountTobePaid: Double? = null,

        @SerialName("appliedOrderPromotions")
        val appliedOrderPromotions: List<AppliedOrderPromotions>? = null,

        @SerialName("appliedProductPromotions")
        val appliedProductPromotions: List<AppliedProductPromotion>? = null,

        @SerialName("appliedVouchers")
        val appliedVouchers: List<AppliedVouchers>? = null,

        val calculated: Boolean? = null,

        val code: String? = null,

        val deliveryCost: DeliveryCost? = null,

        val deliveryItemsQuantity: Int? = null,

        @SerialName("deliveryOrderGroups")
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,

        @SerialName("deliveryTimeSlot")
        val deliveryTimeSlot: String? = null,

        @SerialName("departmentShippingCost")
        val departmentShippingCost: Double? = null,

        @SerialName("departmentShippingTax")
        val departmentShippingTax: Double? = null,

        @SerialName("donationAmount")
        val donationAmount: Double? = null,

        @SerialName("donationData")
        val donationData: DonationData? = null,

        val entries: List<EntryX>? = null,

        @SerialName("giftCardTransactions")
        val giftCardTransactions: List<GiftCardTransactions>? = null,

        @SerialName("groupedEntries")
        val groupedEntries: List<GroupedEntry>? = null,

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

        val net: Boolean? = null,

        val noPlasticBag: Boolean? = null,

        @SerialName("orderCode")
        val orderCode: String? = null,

        val codFee: Double? = null,

        @SerialName("orderDiscounts")
        val orderDiscounts: OrderDiscounts? = null,

        @SerialName("pickupItemsQuantity")
        val pickupItemsQuantity: Int? = null,

        @SerialName("potentialOrderPromotions")
        val potentialOrderPromotions: List<PotentialOrderPromotions?>? = null,

        @SerialName("productDiscounts")
        val productDiscounts: ProductDiscounts? = null,

        @SerialName("remoteShippingCost")
        val remoteShippingCost: Double? = null,

        @SerialName("remoteShippingTax")
        val remoteShippingTax: Double? = null,

        val site: String? = null,

        @SerialName("sodexoPaidAmount")
        val sodexoPaidAmount: Double? = null,

        @SerialName("sodexoredemptionprice")
        val sodexoredemptionprice: Double? = null,

        @SerialName("standardShippingCost")
        val standardShippingCost: Double? = null,

        @SerialName("standardShippingTax")
        val standardShippingTax: Double? = null,

        val store: String? = null,

        @SerialName("subTotal")
        val subTotal: SubTotal? = null,

        @SerialName("totalDiscounts")
        val totalDiscounts: TotalDiscounts? = null,

        @SerialName("totalItems")
        val totalItems: Int? = null,

        @SerialName("totalPrice")
        val totalPrice: TotalPriceXXX? = null,

        @SerialName("totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTaxX? = null,

        @SerialName("totalTax")
        val totalTax: TotalTax? = null,

        @SerialName("totalUnitCount")
        val totalUnitCount: Int? = null,

        val type: String? = null,

        val user: User? = null,

        @SerialName("vendorShippingCost")
        val vendorShippingCost: Double? = null,

        @SerialName("vendorShippingTax")
        val vendorShippingTax: Double? = null,

        @SerialName("binCode")
        val binCode: String? = null,

        @SerialName("isTapPayPromotionOver")
        val isTapPayPromotionOver: Boolean? = null,

        @SerialName("luluCreditAvailableAmount")
        val luluCreditAvailableAmount: LuluCreditAvailableAmount? = null,

        @SerialName("luluCreditAppliedAmount")
        val luluCreditAppliedAmount: LuluCreditAppliedAmount? = null,

        @SerialName("luluPointsAppliedAmount")
        val luluPointsAppliedAmount: LuluPointsAppliedAmount? = null,

        @SerialName("plasticBagCost")
        val plasticBagCost: Double? = null
    )

}
