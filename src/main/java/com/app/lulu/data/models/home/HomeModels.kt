/*
 * Defines a closed set of section models for the home data. Each subclass passes its own id and a
 * fixed integer type to the base class. Code that holds a HomeModels can therefore branch on type,
 * or use an exhaustive when over the subclasses. Most nested lists and text fields are nullable,
 * so consumers must handle missing content.
 */
package com.app.lulu.data.models.home

/**
 * The type is fixed per subclass and cannot be reassigned. The uId starts equal to the subclass id
 * but is a var, so reassigning it leaves id unchanged. Neither value is part of the data-class
 * equals, hashCode or copy, and a copy starts with uId reset to id.
 */
sealed class HomeModels (val type: Int, var uId: String){
    data class HomeRoundCategories(
        val id: String,
        val roundCategories: List<HomeRoundCategoriesNested>?
    ): HomeModels(1,id)

    data class HomeProduct(
        val id: String,
        val title: String?,
        val seeAllButtonEnabled: Boolean?,
        val categoryCode: String?,
        val products: List<HomeProductNested>?
    ): HomeModels(2,id)

    data class HomeScrollableBanner(
        val id: String,
        val banners: List<HomeScrollableBannerNested>?
    ): HomeModels(3,id)

    data class HomeTopDeal(
        val id: String,
        val title: String?,
        val deals: List<HomeTopDealNested>?
    ): HomeModels(4, id)

    data class HomeBrands(
        val id: String,
        val title: String?,
        val brands: List<HomeBrandsNested>?
    ): HomeModels(5,id)

    data class HomeThreeBanner(
        val id: String,
        val title: String?,
        val seeAllButtonEnabled: Boolean?,
        val banners: List<HomeThreeBannerNested>?
    ): HomeModels(6,id)

    data class HomeOnlineSupermarket(
        val id: String,
        val title: String?,
        val mainImageUrl: String?,
        val categories: List<HomeSupermarketCategories>?
    ): HomeModels(7,id)

    /**
     * This holds a single image and link directly instead of a nested list.
     */
    data class HomeStaticBanner(
        val id: String,
        val image: String?,
        val title: String?,
        val urlLink: String?
    ): HomeModels(8,id)

    data class HomeStories(
        val id: String,
        val title: String?,
        val stories: List<HomeStoriesNested>?
    ): HomeModels(9, id)

    data class HomeFourBanner(
        val id: String,
        val title: String?,
        val banners: List<HomeFourBannerNested>?
    ): HomeModels(11, id)

    data class HomeDoubleBanner(
        val id: String,
        val title: String?,
        val banners: List<HomeDoubleBannerNested>?
    ): HomeModels(12, id)

    data class HomeTripleBanner(
        val id: String,
        val title: String?,
        val banners: List<HomeTripleBannerNested>?
    ): HomeModels(13, id)

    /**
     * This has no content beyond id and title.
     */
    data class HomeRentadexBanner(
        val id: String,
        val title: String?
    ): HomeModels(14, id)
}
