/*
 * Serializable models for an account web-view CMS response. An item holds a list of components,
 * and each component holds its localized content and its type. Every field is nullable and
 * defaults to null, so a missing JSON key decodes to null instead of failing.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object AccountWebViewApi {
    @Serializable
    data class AccountWebviewApiItem(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )
    @Serializable
    data class CmsComponent(
        val catalogVersion: String? = null,
        val cloneable: Boolean? = null,
        val container: Boolean? = null,
        val content: Content? = null,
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
    /**
     * Holds the component text per language, en and ar. Either may be null.
     */
    @Serializable
    data class Content(
        val en: String? = null,
        val ar: String? = null
    )
    /**
     * Unlike Content, Type has only an English value.
     */
    @Serializable
    data class Type(
        val en: String? = null
    )
}
