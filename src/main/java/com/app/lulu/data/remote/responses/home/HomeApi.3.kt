package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no state and is not itself serializable; it only groups the nested response types.
 */
class HomeApi {
    @Serializable
    data class CmsComponent(
        @SerialName("bannerGridSizing") val bannerGridSizing: String? = null,
        @SerialName("banners") val banners: List<Banner>? = null,
        @SerialName("catalogVersion") val catalogVersion: String? = null,
        @SerialName("categories") val categories: List<String>? = null,
        @SerialName("categoryCodes") val categoryCodes: List<String>? = null,
        @SerialName("cloneable") val cloneable: Boolean? = null,
        @SerialName("componentTitle") val componentTitle: ComponentTitle? = null,
        @SerialName("container") val container: Boolean? = null,
        @SerialName("creationtime") val creationtime: String? = null,
        @SerialName("effect") val effect: String? = null,
        @SerialName("isHorizontalGrid") val isHorizontalGrid: Boolean? = null,
        @SerialName("isThreeInLine") val isThreeInLine: Boolean? = null,
        @SerialName("itemtype") val itemtype: String? = null,
        @SerialName("largeBanner1") val largeBanner1: LargeBanner1? = null,
        @SerialName("largeBanner1Text") val largeBanner1Text: LargeBanner1Text? = null,
        @SerialName("linkToggle") val linkToggle: LinkToggle? = null,
        @SerialName("media") val media: MediaX? = null,
        @SerialName("mediumBanner1") val mediumBanner1: MediumBanner1? = null,
        @SerialName("mediumBanner1Text") val mediumBanner1Text: MediumBanner1Text? = null,
        @SerialName("mobileMedia") val mobileMedia: MobileMedia? = null,
        @SerialName("modifiedtime") val modifiedtime: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("onlyOneRestrictionMustApply") val onlyOneRestrictionMustApply: Boolean? = null,
        @SerialName("popup") val popup: Boolean? = null,
        @SerialName("productCodes") val productCodes: List<String>? = null,
        @SerialName("products") val products: List<Product>? = null,
        @SerialName("restricted") val restricted: Boolean? = null,
        @SerialName("scroll") val scroll: String? = null,
        @SerialName("showviewAllURL") val showviewAllURL: Boolean? = null,
        @SerialName("slots") val slots: List<String>? = null,
        @SerialName("smallBanner1") val smallBanner1: SmallBanner1? = null,
        @SerialName("smallBanner1Text") val smallBanner1Text: SmallBanner1Text? = null,
        @SerialName("smallBanner2") val smallBanner2: SmallBanner2? = null,
        @SerialName("smallBanner2Text") val smallBanner2Text: SmallBanner2Text? = null,
        @SerialName("title") val title: Title? = null,
        @SerialName("type") val type: Type? = null,
        @SerialName("typeCode") val typeCode: String? = null,
        @SerialName("uid") val uid: String? = null,
        @SerialName("uuid") val uuid: String? = null,
        @SerialName("visible") val visible: Boolean? = null
    )
}
