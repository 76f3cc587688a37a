/*
 * Describes the shape of a user-preferences payload decoded with kotlinx.serialization: a
 * top-level record with its cities, currency and a nested delivery preference. The nesting mirrors
 * the JSON, so the current location holds a city, the city a district and the district a state.
 * Every property is nullable and defaults to null, so a key absent from the payload decodes to
 * null instead of raising a missing-field error.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Holds no state; it only namespaces the response, reached as
 * UserPreferencesApi.UserPreferencesApiResponse.
 */
object UserPreferencesApi {

    @kotlinx.serialization.Serializable
    data class UserPreferencesApiResponse(
        val cities: List<City>? = null,
        val currency: Currency? = null,
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val luluWebStoreUrl: String? = null,
        val name: String? = null,
        val preference: Preference? = null,
    ){
        /**
         * Entry of the flat cities list; unlike CityX it has no district.
         */
        @Serializable
        data class City(
            val code: String? = null,
            val countryIso: String? = null,
            val expressServiceable: Boolean? = null,
            val isocode: String? = null,
            val isocodeShort: String? = null,
            val name: String? = null,
        )

        /**
         * digits is kept as a plain Int; nothing here checks or applies it to amounts.
         */
        @Serializable
        data class Currency(
            val active: Boolean? = null,
            val digits: Int? = null,
            val isocode: String? = null,
            val name: String? = null,
            val symbol: String? = null,
        )

        /**
         * deliveryMethod is a free String rather than an enum, so any server value decodes.
         */
        @Serializable
        data class Preference(
            val currentLocation: CurrentLocation? = null,
            val deliveryMethod: String? = null,
        ) {
            /**
             * Reaching the state needs a null-safe chain such as
             * preference?.currentLocation?.city?.district?.state, because any level may be null.
             */
            @Serializable
            data class CurrentLocation(
                val city: CityX? = null,
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null,
                val postalCode: String? = null,
            ) {
                /**
                 * Matches City's fields plus district, so the location's city is a separate type
                 * from the list entries.
                 */
                @Serializable
                data class CityX(
                    val code: String? = null,
                    val countryIso: String? = null,
                    val district: District? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null,
                ) {
                    /**
                     * state adds one more optional level; a null state leaves the district itself
                     * intact.
                     */
                    @Serializable
                    data class District(
                        val code: String? = null,
                        val countryIso: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val isocodeShort: String? = null,
                        val name: String? = null,
                        val state: State? = null,
                    ){
                        @Serializable
                        data class State(
                            val code: String? = null,
                            val countryIso: String? = null,
                            val expressServiceable: Boolean? = null,
                            val isocode: String? = null,
                            val isocodeShort: String? = null,
                            val name: String? = null,
                        )
                    }
                }
            }
        }
    }
}
