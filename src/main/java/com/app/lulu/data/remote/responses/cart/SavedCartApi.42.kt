package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so absent JSON keys still decode.
     */
    @Serializable
    data class LuluCityX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

}
