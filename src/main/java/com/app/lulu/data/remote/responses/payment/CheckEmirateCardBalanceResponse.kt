/*
 * Holds a decoded payment response as a kotlinx-serialization data class: paid and outstanding
 * amounts, shipping cost and tax per delivery channel, fees, flags, and donation details that
 * reuse the cart response's DonationData type.
 */
package com.app.lulu.data.remote.responses.payment

import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.DonationData
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON decodes to null
 * instead of failing; callers must null-check each value, including both the deliveryOrderGroups
 * list and each of its elements.
 */
@Serializable
data class CheckEmirateCardBalanceResponse(
    val amountPaid: Double? = null,
    val amountTobePaid: Double? = null,
    val codFee: Double? = null,
    val code: String? = null,
    val deliveryOrderGroups: List<String?>? = null,
    val departmentShippingCost: Double? = null,
    val departmentShippingTax: Double? = null,
    val donationAmount: Double? = null,
    val donationData: DonationData? = null,
    val guid: String? = null,
    val inHouseShippingCost: Double? = null,
    val inHouseShippingTax: Double? = null,
    val isPhysicalInvoiceRequired: Boolean? = null,
    val isTapPayPromotionOver: Boolean? = null,
    val luluDeliveryShippingCost: Double? = null,
    val luluDeliveryShippingTax: Double? = null,
    val minimumOrderValue: Double? = null,
    val mocdOtpStatus: String? = null,
    val noPlasticBag: Boolean? = null,
    val plasticBagCost: Double? = null,
    val remoteShippingCost: Double? = null,
    val remoteShippingTax: Double? = null,
    val sodexoPaidAmount: Double? = null,
    val sodexoredemptionprice: Double? = null,
    val standardShippingCost: Double? = null,
    val standardShippingTax: Double? = null,
    val type: String? = null,
    val vendorShippingCost: Double? = null,
    val vendorShippingTax: Double? = null
)
