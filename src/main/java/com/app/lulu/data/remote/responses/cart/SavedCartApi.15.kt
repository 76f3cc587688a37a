package com.app.lulu.data.remote.responses.cart

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only groups the saved-cart response types under one name. It holds no state of its own.
 */
object SavedCartApi {
    @Serializable
    data class Cart  constructor(
        @SerializedName("after_discount_price") val afterDiscountPrice: Double? = null,
        @SerializedName("collection_id") val collectionId: Double? = null,
        @SerializedName("coupon") val coupon: List<String?>? = null,
        @SerializedName("coupon_discount") val couponDiscount: Boolean? = null,
        @SerializedName("currency_used") val currencyUsed: String? = null,
        @SerializedName("delivery_cost") val deliveryCost: DeliveryCost? = null,
        @SerializedName("delivery_cost_after_discount") val deliveryCostAfterDiscount: Int? = null,
        @SerializedName("delivery_cost_discount") val deliveryCostDiscount: List<String?>? = null,
        @SerializedName("delivery_mode_id") val deliveryModeId: String? = null,
        @SerializedName("delivery_service_name") val deliveryServiceName: Double? = null,
        @SerializedName("digital_signage_id") val digitalSignageId: Double? = null,
        @SerializedName("directory") val directory: String? = null,
        @SerializedName("directory_number") val directoryNumber: List<String?>? = null,
        @SerializedName("discount_amount") val discountAmount: String? = null,
        @SerializedName("discount_percent") val discountPercent: List<String?>? = null,
        @SerializedName("doc_status") val docStatus: String? = null,
        @SerializedName("eligible_freeproduct") val eligibleFreeproduct: Double? = null,
        @SerializedName("freeproducts") val freeproducts: Double? = null,
        @SerializedName("gift_id") val giftId: String? = null,
        @SerializedName("grand_total") val grandTotal: Double? = null,
        @SerializedName("is_delivery_discount_eligible") val isDeliveryDiscountEligible: Double? = null,
        @SerializedName("is_eligible_gift") val isEligibleGift: Int? = null,
        @SerializedName("is_test_order") val isTestOrder: Double? = null,
        @SerializedName("is_threshold") val isThreshold: String? = null,
        @SerializedName("items") val items: Boolean? = null,
        @SerializedName("loyalty_discount") val loyaltyDiscount: Boolean? = null,
        @SerializedName("max_reward") val maxReward: String? = null,
        @SerializedName("order_discounts") val orderDiscounts: OrderDiscounts? = null,
        @SerializedName("package_wise_cost") val packageWiseCost: Int? = null,
        @SerializedName("package_wise_total_cost") val packageWiseTotalCost: List<String?>? = null,
        @SerializedName("product_discounts") val productDiscounts: ProductDiscounts? = null,
        @SerializedName("redeem_amount") val redeemAmount: Double? = null,
        @SerializedName("redeem_points") val redeemPoints: Double? = null,
        @SerializedName("required_points") val requiredPoints: String? = null,
        @SerializedName("saved_by") val savedBy: SavedBy? = null,
        @SerializedName("schedule_delivery_date") val scheduleDeliveryDate: String? = null,
        @SerializedName("shipping_address") val shippingAddress: Double? = null,
        @SerializedName("shipping_cost") val shippingCost: Double? = null,
        @SerializedName("shipping_cost_after_discount") val shippingCostAfterDiscount: Double? = null,
        @SerializedName("shipping_cost_discount") val shippingCostDiscount: Double? = null,
        @SerializedName("shipping_method") val shippingMethod: String? = null,
        @SerializedName("sub_total") val subTotal: SubTotal? = null,
        @SerializedName("total") val total: TotalDiscounts? = null,
        @SerializedName("total_discount") val totalDiscount: Int? = null,
        @SerializedName("total_is_grand_total") val totalPriceXXXX: TotalPriceXXXX? = null,
        @SerializedName("total_is_pdu_total") val totalPriceWithTaxXX: TotalPriceWithTaxXX? = null,
        @SerializedName("total_is_total") val totalTax: TotalTax? = null,
        @SerializedName("total_qty") val totalQty: Int? = null,
        @SerializedName("User") val user: User? = null,
        @SerializedName("wallet_amount") val walletAmount: Double? = null,
        @SerializedName("total_price_without_tax") val totalPriceWithoutTax: Double? = null
    )
}
