/*
 * Holds kotlinx.serialization models for a CMS banner response, where BannerCardApiResponse
 * contains CmsComponent entries that may each carry Banner items whose Media holds image URLs.
 * Every property is nullable with a null default, so a key absent from the JSON decodes to null
 * instead of failing.
 */
package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The object only groups the nested classes under one name.
 */
object BannerCardApi {


    @Serializable
    data class BannerCardApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )


    /**
     * urlLink is a field of its own, separate from the URLs held in media.
     */
    @Serializable
    data class Banner(
        val media: Media? = null,
        val name: String? = null,
        val uid: String? = null,
        val urlLink: String? = null
    )

    /**
     * The JSON key "URL" is mapped onto URL by SerialName; downloadURL is read from its own
     * separate key.
     */
    @Serializable
    data class Media(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val URL: String? = null
    )

    @Serializable
    data class Type(
        val ar: String? = null,
        val en: String? = null
    )

    /**
     * Both banners and slots can be null, so callers must handle null as well as empty lists.
     */
    @Serializable
    data class CmsComponent(
        val banners: List<Banner>? = null,
        val catalogVersion: String? = null,
        val cloneable: Boolean? = null,
        val container: Boolean? = null,
        val creationtime: String? = null,
        val itemtype: String? = null,
        val modifiedtime: String? = null,
        val name: String? = null,
        val onlyOneRestrictionMustApply: Boolean? = null,
        val restricted: Boolean? = null,
        val slots: List<String>? = null,
        val type: Type? = null,
        val typeCode: String? = null,
        val uid: String? = null,
        val uuid: String? = null,
        val visible: Boolean? = null
    )

}
