package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

/**
 * HomeApi holds no state and only groups response models. Because every CmsComponent property has
 * a default, kotlinx.serialization decodes a payload with any keys missing, and a null field
 * cannot tell an absent key from an explicit null. Keys not declared here still fail decoding
 * unless the Json instance used ignores unknown keys.
 */
object HomeApi {
    // Serializable model of a CMS component; every field is optional and defaults to null.
    @Serializable
    data class CmsComponent(
        val bannerGridSizing: String? = null,
        val banners: List<Banner>? = null,
        val catalogVersion: String? = null,
        val categories: List<String>? = null,
        val categoryCodes: List<String>? = null,
        val cloneable: Boolean? = null,
        val componentTitle: ComponentTitle? = null,
        val container: Boolean? = null,
        val creationtime: String? = null,
        val effect: String? = null,
        val isHorizontalGrid: Boolean? = null,
        val isThreeInLine: Boolean? = null,
        val itemtype: String? = null,
        val largeBanner1: LargeBanner1? = null,
        val largeBanner1Text: LargeBanner1Text? = null,
        val linkToggle: LinkToggle? = null,
        val media: MediaX? = null,
        val mediumBanner1: MediumBanner1? = null,
        val mediumBanner1Text: MediumBanner1Text? = null,
        val mobileMedia: MobileMedia? = null,
        val modifiedtime: String? = null,
        val name: String? = null,
        val onlyOneRestrictionMustApply: Boolean? = null,
        val popup: Boolean? = null,
        val productCodes: List<String>? = null,
        val products: List<Product>? = null,
        val restricted: Boolean? = null,
        val scroll: String? = null,
        val showviewAllURL: Boolean? = null,
        val slots: List<String>? = null,
        val smallBanner1: SmallBanner1? = null,
        val smallBanner1Text: SmallBanner1Text? = null,
        val smallBanner2: SmallBanner2? = null,
        val smallBanner2Text: SmallBanner2Text? = null,
        val title: Title? = null,
        val type: Type? = null,
        val typeCode: String? = null,
        val uid: String? = null,
        val uuid: String? = null,
        val visible: Boolean? = null
    )

}
