package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every field defaults to null, so JSON missing any of these keys still decodes instead of
     * throwing.
     */
    @Serializable
    data class LuluCityXX(
        @SerialName("code")
        val code: String? = null,
        @SerialName("expressServiceable")
        val expressServiceable: Boolean? = null,
        @SerialName("isocode")
        val isocode: String? = null,
        @SerialName("isocodeShort")
        val isocodeShort: String? = null,
        @SerialName("name")
        val name: String? = null
    )
}
