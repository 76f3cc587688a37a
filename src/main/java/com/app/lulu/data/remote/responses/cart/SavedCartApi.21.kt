package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so JSON missing any of these keys still decodes without
     * throwing.
     */
    @Serializable
    data class CountryXX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )


    @Serializable
    data class CountryXXX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )


}
