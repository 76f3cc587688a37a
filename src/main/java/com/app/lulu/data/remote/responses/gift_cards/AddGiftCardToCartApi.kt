package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace, so callers refer to AddGiftCardToCartApi.AddGiftCardToCartApiResponse.
 */
object AddGiftCardToCartApi {
    /**
     * Every field is nullable with a default, so a body missing any key still decodes. A missing
     * key gets its default, but an explicit JSON null stays null, so readers must handle both.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val amountPaid: Double? = 0.0,
        val amountTobePaid: Double? = 0.0,
        val code: String? = "",
        val departmentShippingCost: Double? = 0.0,
        val departmentShippingTax: Double? = 0.0,
        val entries: List<Entry>? = null,
        val guid: String? = "",
        val inHouseShippingCost: Double? = 0.0,
        val inHouseShippingTax: Double? = 0.0,
        val isPhysicalInvoiceRequired: Boolean? = false,
        val luluDeliveryShippingCost: Double? = 0.0,
        val luluDeliveryShippingTax: Double? = 0.0,
        val minimumOrderValue: Double? = 0.0,
        val noPlasticBag: Boolean? = false,
        val remoteShippingCost: Double? = 0.0,
        val remoteShippingTax: Double? = 0.0,
        val sodexoPaidAmount: Double? = 0.0,
        val sodexoredemptionprice: Double? = 0.0,
        val standardShippingCost: Double? = 0.0,
        val standardShippingTax: Double? = 0.0,
        val totalItems: Int? = 0,
        val totalPrice: TotalPrice? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null,
        val type: String? = "",
        val vendorShippingCost: Double? = 0.0,
        val vendorShippingTax: Double? = 0.0,
        val quantity: Int? = null,
        val quantityAdded: Int? = null,
        val statusCode: String? = "",
        val statusMessage: String? = ""
    )
}
