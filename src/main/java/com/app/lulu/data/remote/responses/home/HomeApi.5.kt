package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

/**
 * Groups the home-screen response models under one name so they do not clash with similarly named
 * types elsewhere.
 */
object HomeApi {

    /**
     * Every property is nullable and defaults to null, so a field missing from the JSON decodes to
     * null instead of failing. This lets one class hold any component shape, but callers must
     * null-check each field they read.
     */
    @Serializable
    data class CmsComponent(
        val backgroundColor: String? = null,
        val banners: List<String>? = null,
        val buttonText: String? = null,
        val categories: List<String>? = null,
        val children: List<String>? = null,
        val clickable: Boolean? = null,
        val componentTitle: ComponentTitle? = null,
        val enabled: Boolean? = null,
        val id: String? = null,
        val image: String? = null,
        val isFullWidth: Boolean? = null,
        val isVisible: Boolean? = null,
        val label: String? = null,
        val largeBanner1: LargeBanner1? = null,
        val largeBanner1Text: LargeBanner1Text? = null,
        val linkToggle: LinkToggle? = null,
        val media: MediaX? = null,
        val mediumBanner1: MediumBanner1? = null,
        val mediumBanner1Text: MediumBanner1Text? = null,
        val mobileMedia: MobileMedia? = null,
        val name: String? = null,
        val position: String? = null,
        val showBorder: Boolean? = null,
        val showTitle: Boolean? = null,
        val sliderItems: List<String>? = null,
        val slides: List<String>? = null,
        val slideshowAutoplay: Boolean? = null,
        val slideshowSpeed: String? = null,
        val slideshowArrows: Boolean? = null,
        val smallBanners: List<String>? = null,
        val smallBanner1: SmallBanner1? = null,
        val smallBanner1Text: SmallBanner1Text? = null,
        val smallBanner2: SmallBanner2? = null,
        val smallBanner2Text: SmallBanner2Text? = null,
        val title: Title? = null,
        val type: Type? = null,
        val url: String? = null,
        val viewAllLink: String? = null,
        val viewAllText: String? = null,
        val viewAllToggle: Boolean? = null
    )

}
