package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the serialized input
 * decodes as null instead of failing. List elements are nullable too, so callers must check both
 * the list and each entry. Timestamps such as creationtime and modifiedtime stay raw strings with
 * no parsing.
 */
@Serializable
data class CmsComponent(
    val actions: List<String?>? = null,
    val banners: List<Banner?>? = null,
    val catalogVersion: String? = null,
    val children: List<String?>? = null,
    val cloneable: Boolean? = null,
    val container: Boolean? = null,
    val containers: List<String?>? = null,
    val creationtime: String? = null,
    val effect: String? = null,
    val itemtype: String? = null,
    val modifiedtime: String? = null,
    val name: String? = null,
    val onlyOneRestrictionMustApply: Boolean? = null,
    val parents: List<String?>? = null,
    val restricted: Boolean? = null,
    val restrictions: List<String?>? = null,
    val slots: List<String?>? = null,
    val synchronizationBlocked: Boolean? = null,
    val type: Type? = null,
    val typeCode: String? = null,
    val uid: String? = null,
    val uuid: String? = null,
    val visible: Boolean? = null
)
