package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so a response missing any key still decodes.
     */
    @Serializable
    data class LuluArea(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
    )

    @Serializable
    data class LuluAreaX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
    )

}
