package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {


    /**
     * Every field defaults to null, so JSON missing any key still decodes without failing.
     */
    @Serializable
    data class LuluAreaXX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

    @Serializable
    data class LuluAreaXXX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

}
