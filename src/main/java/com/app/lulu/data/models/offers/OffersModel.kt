/*
 * Defines the fixed set of offer-page section models. Each data class sets a numeric type code and
 * passes its own id up as the shared uId. Callers can branch on either the sealed subclass or on
 * type. Most text fields and all nested lists are nullable, so consumers must handle missing
 * content.
 */
package com.app.lulu.data.models.offers

/**
 * type lets sections be told apart without a type check, and each subclass passes a distinct
 * constant between 0 and 13. uId starts equal to id, but because it is a var, reassigning it later
 * leaves id unchanged.
 */
sealed class OffersModel(val type: Int, var uId: String) {

    /**
     * Data class equality compares only constructor properties such as id and stories, never the
     * inherited uId.
     */
    data class OffersStories(
        val id: String,
        val stories: List<OffersStoriesNested>?
    ) : OffersModel(0, id)


    data class OffersVerticalBanner(
        val id: String,
        val banners: List<OffersVerticalBannerNested>?
    ) : OffersModel(1, id)


    data class OffersFourBanner(
        val id: String,
        val title: String?,
        val banners: List<OffersFourBannerNested>?
    ) : OffersModel(2, id)


    data class OffersThreeBanner(
        val id: String,
        val title: String?,
        val banners: List<OffersThreeBannerNested>?
    ) : OffersModel(3, id)


    data class OffersRoundCategories(
        val id: String,
        val roundCategories: List<OffersRoundCategoriesNested>?
    ) : OffersModel(4, id)


    data class OffersScrollableBanner(
        val id: String,
        val banners: List<OffersScrollableBannerNested>?
    ) : OffersModel(5, id)


    data class OffersTopDeal(
        val id: String,
        val title: String?,
        val deals: List<OffersTopDealNested>?
    ) : OffersModel(6, id)


    data class OffersBrands(
        val id: String,
        val title: String?,
        val brands: List<OffersBrandsNested>?
    ) : OffersModel(7, id)


    /**
     * This is the only section here with a single image and link instead of a nested list.
     */
    data class OffersStaticBanner(
        val id: String,
        val image: String?,
        val title: String?,
        val urlLink: String?
    ) : OffersModel(8, id)


    data class OffersTenBanner(
        val id: String,
        val title: String?,
        val mainImageUrl: String?,
        val categories: List<OffersTenBannerNested>?
    ) : OffersModel(9, id)


    data class OfferProduct(
        val id: String,
        val title: String?,
        val seeAllButtonEnabled: Boolean?,
        val categoryCode: String?,
        val products: List<OfferProductNested>?
    ) : OffersModel(10, id)


    data class OffersDoubleBanner(
        val id: String,
        val title: String?,
        val banners: List<OffersDoubleBannerNested>?
    ) : OffersModel(12, id)


    data class OffersTripleBanner(
        val id: String,
        val title: String?,
        val banners: List<OffersTripleBannerNested>?
    ) : OffersModel(13, id)
}
