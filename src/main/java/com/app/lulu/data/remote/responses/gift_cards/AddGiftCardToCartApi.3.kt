package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

/**
 * Namespace object grouping the add-gift-card-to-cart response. Every field is nullable and
 * defaults to null, so kotlinx.serialization decodes a body with missing keys without throwing,
 * leaving them null. Callers must therefore null-check each value, including totals and status
 * fields, before using it.
 */
object AddGiftCardToCartApi {

    // Response Structure
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val amountPaid: Double? = null,
        val amountTobePaid: Double? = null,
        val code: String? = null,
        val departmentShippingCost: Double? = null,
        val departmentShippingTax: Double? = null,
        val entries: List<Entry>? = null,
        val guid: String? = null,
        val inHouseShippingCost: Double? = null,
        val inHouseShippingTax: Double? = null,
        val isPhysicalInvoiceRequired: Boolean? = null,
        val luluDeliveryShippingCost: Double? = null,
        val luluDeliveryShippingTax: Double? = null,
        val minimumOrderValue: Double? = null,
        val noPlasticBag: Boolean? = null,
        val remoteShippingCost: Double? = null,
        val remoteShippingTax: Double? = null,
        val sodexoPaidAmount: Double? = null,
        val sodexoredemptionprice: Double? = null,
        val standardShippingCost: Double? = null,
        val standardShippingTax: Double? = null,
        val totalItems: Int? = null,
        val totalPrice: TotalPrice? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null,
        val type: String? = null,
        val vendorShippingCost: Double? = null,
        val vendorShippingTax: Double? = null,
        val quantity: Int? = null,
        val quantityAdded: Int? = null,
        val statusCode: String? = null,
        val statusMessage: String? = null
    )
}
