/*
 * Nested serializable classes model a location lookup response as a chain in which the response
 * holds a City, the City a District and the District a State. Every property is nullable and
 * defaults to null, so decoding succeeds when any field is absent, and callers must null-check
 * each level.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GpsLocationPinCodeApi {
    /**
     * Each level carries its own expressServiceable flag, so one level's value says nothing about
     * another's.
     */
    @Serializable
    data class GpsLocationPinCodeApiResponse(
        val city: City? = null,
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val postalCode: String? = null,
        val posCodeHD: String? = null,
        val posOndemandEnable: Boolean? = null,
        val type: String? = null
    )

    @Serializable
    data class City(
        val code: String? = null,
        val countryIso: String? = null,
        val district: District? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    @Serializable
    data class District(
        val code: String? = null,
        val countryIso: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null,
        val state: State? = null
    )

    /**
     * This is the innermost level of the chain and has no further nesting.
     */
    @Serializable
    data class State(
        val code: String? = null,
        val countryIso: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )
}
