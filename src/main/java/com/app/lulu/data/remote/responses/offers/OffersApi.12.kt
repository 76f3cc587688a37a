package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

object OffersApi {



    /**
     * Only value is numeric; the quantities and wasPrice stay as strings.
     */
    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val maxQuantity: String? = null,
        val minQuantity: String? = null,
        val priceType: String? = null,
        val value: Double?              = null,
        val wasPrice: String? = null
    )





    /**
     * Fields other than shopName default to null, so absent keys decode. A missing shopName
     * becomes "", but an explicit null fails unless the Json instance coerces input values.
     */
    @Serializable
    data class Product(
        val eanCode: String?              = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>?          = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val price: Price? = null,
        val stock: Stock? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon?>?  = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<VariantOption?>?          = null,
        val variantType: String? = null,
        val orderType:String? = null,
        val isOfferProduct: Boolean? = null,
        val shopId: String? = null,
        val shopName: String = "",
        val offersSummary: OffersSummary? = null
    )


}
