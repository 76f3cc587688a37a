/*
 * Holds a kotlinx-serializable body with three nullable strings: areaSearchKey, countryIso and
 * isocode.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

object IsoCodeFromPinCodeJson {
    @Serializable
    data class IsoCodeFromPinCodeJsonBody(
        val areaSearchKey: String?,
        val countryIso: String?,
        val isocode: String?
    )
}
