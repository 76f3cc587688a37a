package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Holds the cart payload types as nested classes, referenced as CartApi.EntryX and so on.
 */
object CartApi {

    /**
     * Every property is nullable with a null default, so a cart JSON missing any key still
     * decodes. Callers must null-check each field, including entries and the totals.
     */
    @Serializable
    data class CartApiResponse(
        val allowSubstitution: Boolean? = null,
        val amountPaid: Double? = null,
        val amountTobePaid: Double? = null,
        val appliedOrderPromotions: List<AppliedOrderPromotions>? = null,
        val appliedProductPromotions: List<AppliedProductPromotion>? = null,
        val appliedVouchers: List<AppliedVouchers>? = null,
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
        val entries: List<EntryX>? = null,
        val giftCardTransactions: List<GiftCardTransactions>? = null,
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
        val potentialOrderPromotions: List<PotentialOrderPromotions>? = null,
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
        val plasticBagCost: Double? = null,
    )

    /**
     * All keys are optional with null defaults, as in CartApiResponse and unlike the other nested
     * types.
     */
    @Serializable
    data class AppliedVouchers(
        val affectedOrderTotal: Double? = null,
        val appliedValue: Double? = null,
        val code: String? = null,
        val description: String? = null,
        val freeShipping: Boolean? = null,
        val name: String? = null,
        val value: Double? = null,
        val voucherCode: String? = null
    )

    /**
     * No defaults here, so under default Json settings every key must be present. An explicit null
     * is accepted, but a missing key makes decoding of the whole cart fail.
     */
    @Serializable
    data class DeliveryCost(
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )
    /**
     * Uses the same required-key rule as DeliveryCost. Both the lists and their elements may be
     * null, so iterate with null checks or filterNotNull.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val alternatives: String?,
        val appliedOrderPromotions: List<AppliedOrderPromotions?>?,
        val appliedProductPromotions: List<AppliedProductPromotion?>?,
        val calculated: Boolean?,
        val comments: String?,
        val deliveryAddress: ShippingAddress?,
        val entries: List<EntryX?>?,
        val entryGroupNumbers: List<Int?>?,
        val formatedTimeSlot: String?,
        val identifier: String?,
        val originalTotalPrice: OriginalTotalPrice?,
        val originalTotalPriceWithTax: OriginalTotalPriceWithTax?,
        val paymentOrderType: String?,
        val potentialOrderPromotions: List<PotentialOrderPromotions?>?,
        val subMinimumOrderValue: Boolean?,
        val timeSlot: String?
    )

    /**
     * Keys are required and values are nullable, as in DeliveryCost.
     */
    @Serializable
    data class DonationData(
       val amount: Double?,
        val code: String?,
        val message: String?
    )

    /**
     * Keys are required, as in DeliveryCost. quantity and maxOrderQuantity may be null, so
     * arithmetic on them needs a fallback.
     */
    @Serializable
    data class EntryX(
        val activePrice: ActivePriceX?,
        val basePrice: BasePriceXX?,
        val comment: String?,
        val entryNumber: Int?,
        val freeGift: Boolean?,
        val maxOrderQuantity: Int?,
        val productOnHold: Boolean?,
        val product: ProductX?,
        val quantity: Int?,
        val totalPrice: TotalPriceX?,
        val totalPriceWithTax: TotalPriceWithTax?,
        val updateable: Boolean?
    )

   /**
    * Keys are required under default Json settings, while each value may be null.
    */
   @Serializable
    data class GiftCardTransactions(
        val balanceAfterTransaction: BalanceAfterTransaction?,
        val balanceBeforeTransaction: BalanceBeforeTransaction?,
        val cardGuid: String?,
        val cardNumber: String?,
        val maskedCardNumber: String?,
        val partnerCode: String?,
        val partnerTransactionId: String?,
        val redeemedAmount: RedeemedAmount?,
        val transactionTime: String?
    )

    /**
     * entries may be null and may contain null items. This group carries no other fields.
     */
    @Serializable
    data class GroupedEntry(
        val entries: List<EntryX?>?
    )

    /**
     * value is Int, so only whole-number JSON values decode into it. A fractional amount fails the
     * whole response, unlike DeliveryCost.value, which is Double.
     */
    @Serializable
    data class LuluCreditAppliedAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Int?
    )

    /**
     * Has the same Int value rule as LuluCreditAppliedAmount.
     */
    @Serializable
    data class LuluCreditAvailableAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Int?
    )

    /**
     * Has the same Int value rule as LuluCreditAppliedAmount.
     */
    @Serializable
    data class LuluPointsAppliedAmount(
        val currencyIso: String?,
        val formattedValue: String?,
        val priceType: String?,
        val value: Int?
    )

    /**
     * Has the same shape and required keys as DeliveryCost. value is Double, so fractional amounts
     * decode.
     */
    @Serializable
    data class ProductDiscounts(
        val formattedValue: String?,
        val priceType: String?,
        val value: Double?
    )

}
