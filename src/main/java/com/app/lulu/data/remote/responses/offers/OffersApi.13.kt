package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

/**
 * Groups offer response models. Every Product field has a default, so kotlinx.serialization
 * accepts payloads missing any key. An absent shopName decodes as an empty string, but an explicit
 * null stays null.
 */
object OffersApi {

    // ── Offer Product ─────────────────────────────────────────
    @Serializable
    data class Product(
        val eanCode: String? = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val price: Price? = null,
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
        val shopName: String? = "",
        val offersSummary: OffersSummary? = null,
    )

}
