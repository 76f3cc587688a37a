package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so missing JSON keys decode as null instead of failing.
     */
    @Serializable
    data class Country(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

    @Serializable
    data class CountryX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

}
