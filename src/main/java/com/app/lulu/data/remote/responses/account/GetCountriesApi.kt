/*
 * Serializable models for a countries response: a list of countries, each with feature flags,
 * codes, a store URL and a nested currency.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetCountriesApi {

    /**
     * Every property defaults to null, so any field missing from the input decodes as null instead
     * of failing.
     */
    @Serializable
    data class GetCountriesResponse(
        val countries: List<Country?>? = null
    ) {
        /**
         * Both the list and its entries may be null, so callers must check each level.
         */
        @Serializable
        data class Country(
            val currency: Currency? = null,
            val isAppEnabled: Boolean? = null,
            val isCncEnabled: Boolean? = null,
            val isOnDemandDeliveryEnabled: Boolean? = null,
            val isCancelEnabled: Boolean? = null,
            val isAddressVerificaitonEnabled: Boolean? = null,
            val isocode: String? = null,
            val luluWebStoreUrl: String? = null,
            val name: String? = null
        ) {
            @Serializable
            data class Currency(
                val active: Boolean? = null,
                val digits: Int? = null,
                val isocode: String? = null,
                val name: String? = null,
                val symbol: String? = null
            )
        }
    }

}
