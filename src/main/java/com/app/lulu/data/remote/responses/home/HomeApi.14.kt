package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Every field is nullable with a null default, so a response missing any key still decodes.
     * Each nested type used here must also be serializable, or this class fails to compile.
     */
    @Serializable
    data class Product(
        val eanCode: String? = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val extraPoints: String? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val stock: Stock? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<VariantOption>? = null,
        val variantType: String? = null,
        val orderType: String? = null,
        val isOfferProduct: Boolean? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val offersSummary: OffersSummary? = null,
    )
}
