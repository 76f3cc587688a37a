/*
 * Kotlinx.serialization models for the loyalty home payload: each response item holds a uid and a
 * list of CMS components, and each component may carry banners, Arabic/English text pairs,
 * per-language media and a link toggle. Every property is nullable and defaults to null, so a key
 * that is absent from the JSON decodes to null instead of failing. A null entry inside a list also
 * decodes. Callers therefore null-check at every level.
 */
package com.app.lulu.data.remote.responses.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no state. It only groups the nested classes, so short names such as Media stay scoped
 * under LoyaltyApi.
 */
object LoyaltyApi {
    @Serializable
    data class GetLoyaltyHomeApiResponseItem(
        val cmsComponents: List<CmsComponent?>? = null,
        val uid: String? = null
    ) {
        /**
         * One class holds the union of fields for every component kind. For any given component
         * only some of them are filled, so consumers must check which ones are non-null.
         */
        @Serializable
        data class CmsComponent(
            val banners: List<Banner?>? = null,
            val catalogVersion: String? = null,
            val children: List<String?>? = null,
            val cloneable: Boolean? = null,
            val container: Boolean? = null,
            val title: Title? = null,
            val content: Content? = null,
            val creationtime: String? = null,
            val effect: String? = null,
            val itemtype: String? = null,
            val linkToggle: LinkToggle? = null,
            val media: Media? = null,
            val modifiedtime: String? = null,
            val name: String? = null,
            val onlyOneRestrictionMustApply: Boolean? = null,
            val restricted: Boolean? = null,
            val slots: List<String?>? = null,
            val synchronizationBlocked: Boolean? = null,
            val type: Type? = null,
            val typeCode: String? = null,
            val uid: String? = null,
            val uuid: String? = null,
            val visible: Boolean? = null,
            val headline: Headline? = null,
            val buttonText: ButtonText? = null
        ) {
            /**
             * Unlike the component-level headline, content and buttonText objects, a banner's
             * texts are plain strings with no ar/en split.
             */
            @Serializable
            data class Banner(
                val media: Media? = null,
                val name: String? = null,
                val uid: String? = null,
                val urlLink: String? = null,
                val headline: String? = null,
                val content: String? = null,
                val buttonText: String? = null
            ) {
                /**
                 * This flat Media is a different type from CmsComponent.Media. Inside Banner, an
                 * unqualified Media refers to this one.
                 */
                @Serializable
                data class Media(
                    val code: String? = null,
                    val downloadURL: String? = null,
                    @SerialName("URL")
                    val URL: String? = null
                )
            }

            /**
             * ButtonText, Content, Headline, Title and Type share the same ar/en shape. They are
             * still separate classes and cannot be assigned to one another.
             */
            @Serializable
            data class ButtonText(
                val ar: String? = null,
                val en: String? = null
            )

            @Serializable
            data class Content(
                val ar: String? = null,
                val en: String? = null
            )

            @Serializable
            data class Headline(
                val ar: String? = null,
                val en: String? = null
            )

            @Serializable
            data class LinkToggle(
                val external: Boolean? = null,
                val urlLink: String? = null
            )

            /**
             * Splits media by language. Each side has the same fields as Banner.Media but is its
             * own type.
             */
            @Serializable
            data class Media(
                val ar: Ar? = null,
                val en: En? = null
            ) {
                @Serializable
                data class Ar(
                    val code: String? = null,
                    val downloadURL: String? = null,
                    @SerialName("URL")
                    val URL: String? = null
                )

                @Serializable
                data class En(
                    val code: String? = null,
                    val downloadURL: String? = null,
                    @SerialName("URL")
                    val URL: String? = null
                )
            }

            @Serializable
            data class Title(
                val ar: String? = null,
                val en: String? = null
            )

            @Serializable
            data class Type(
                val ar: String? = null,
                val en: String? = null
            )
        }
    }
}
