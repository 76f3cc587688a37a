/*
 * Holds the serializable shape of an area lookup response: a nullable list of areas, each with
 * only nullable fields.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object IsoCodeFromPinCodeApi {

    @Serializable
    data class IsoCodeFromPinCodeApiResponse(
        val luluAreas: List<LuluArea>?,
    )

    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use.
     */
    @Serializable
    data class LuluArea(
        val code: String?,
        val expressServiceable: Boolean?,
        val isocode: String?,
        val name: String?,
        val latitude: String?,
        val longitude: String?,
    )
}
