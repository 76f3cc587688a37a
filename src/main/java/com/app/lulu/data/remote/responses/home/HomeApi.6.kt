package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object HomeApi {

    @Serializable
    data class ComponentTitle(
        val en: String? = null
    )

    /**
     * Declares no properties, so none of this object's fields are kept.
     */
    @Serializable class CmsComponent

    /**
     * A component whose data has no visible value counts as visible; every other field stays null
     * when absent.
     */
    data class Component(
        val uid: String? = null,
        val name: String? = null,
        val title: ComponentTitle? = null,
        val type: String? = null,
        @SerialName("CMSComponent") val cmsComponent: CmsComponent? = null,
        val sequence: Int? = null,
        val categoryCode: String? = null,
        val categoryName: String? = null,
        val visible: Boolean = true,
        val collapsible: Boolean? = null,
        val perRow: Int? = null,
        val maxRows: Int? = null,
        val fetchData: GetAll? = null,
    )

    /**
     * The key "URL" is read into uRL.
     */
    @Serializable
    data class En(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val uRL: String? = null
    )

}
