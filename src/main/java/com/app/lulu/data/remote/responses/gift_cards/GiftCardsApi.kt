/*
 * Declares the kotlinx.serialization models for a gift-cards CMS response, all nested in one
 * object. GiftCardsApiResponse holds a list of CmsComponent entries, and each component may carry
 * banner lists that point to Media, along with the two-field text holders ComponentTitle, Content
 * and Type. Every property is nullable with a null default, so a key missing from the JSON decodes
 * to null instead of failing.
 */
package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GiftCardsApi {
    /**
     * Banner and BannerComponent have identical fields but stay separate types, because they
     * decode from different lists in CmsComponent.
     */
    @Serializable
    data class Banner(
        val media: Media? = null,
        val name: String? = null,
        val uid: String? = null,
        val urlLink: String? = null
    )

    @Serializable
    data class BannerComponent(
        val media: Media? = null,
        val name: String? = null,
        val uid: String? = null,
        val urlLink: String? = null
    )

    /**
     * No field here is required or checked against another, so callers must null-check every list
     * and text field they read.
     */
    @Serializable
    data class CmsComponent(
        val bannerComponentList: List<BannerComponent>? = null,
        val banners: List<Banner>? = null,
        val catalogVersion: String? = null,
        val cloneable: Boolean? = null,
        val componentTitle: ComponentTitle? = null,
        val container: Boolean? = null,
        val content: Content? = null,
        val creationtime: String? = null,
        val itemtype: String? = null,
        val modifiedtime: String? = null,
        val name: String? = null,
        val onlyOneRestrictionMustApply: Boolean? = null,
        val restricted: Boolean? = null,
        val showSticker: Boolean? = null,
        val showviewAllURL: Boolean? = null,
        val slots: List<String>? = null,
        val type: Type? = null,
        val typeCode: String? = null,
        val uid: String? = null,
        val uuid: String? = null,
        val visible: Boolean? = null,
        val stickerText: String? = null,
    )

    /**
     * ComponentTitle has the same shape as Content and Type, but the three are distinct types and
     * cannot stand in for each other.
     */
    @Serializable
    data class ComponentTitle(
        val ar: String? = null,
        val en: String? = null
    )

    @Serializable
    data class Content(
        val ar: String? = null,
        val en: String? = null
    )

    @Serializable
    data class GiftCardsApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )

    /**
     * The JSON key is "URL", so the property needs an explicit serial name. Renaming URL leaves
     * the key unchanged.
     */
    @Serializable
    data class Media(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val URL: String? = null
    )

    /**
     * Inside this object, the CmsComponent property typed Type refers to this nested class.
     */
    @Serializable
    data class Type(
        val ar: String? = null,
        val en: String? = null
    )
}
