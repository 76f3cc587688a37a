package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

/**
 * Groups the offers response models. Because each CmsComponent field defaults to null, a key
 * missing from the JSON decodes to null instead of failing. A key not declared here still makes
 * decoding throw, unless the Json instance ignores unknown keys. Each nested type such as MediaX
 * or Title needs its own serializer for this class to compile.
 */
object OffersApi {

    // A CMS page component; every field of the response is optional.
    @Serializable
    data class CmsComponent(
        val backgroundColor: String? = null,
        val bannerItems: List<String>? = null,
        val bannerType: String? = null,
        val categories: List<String>? = null,
        val children: List<String>? = null,
        val clickable: Boolean? = null,
        val componentTitle: ComponentTitle? = null,
        val enabled: Boolean? = null,
        val endDate: String? = null,
        val id: String? = null,
        val isActive: Boolean? = null,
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
        val showTitle: Boolean? = null,
        val showViewAll: Boolean? = null,
        val skus: List<String>? = null,
        val slides: List<String>? = null,
        val sliderEnabled: Boolean? = null,
        val slug: String? = null,
        val showBorder: Boolean? = null,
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
        val visible: Boolean? = null
    )
}
