/*
 * Models a saved-card response as kotlinx.serialization data classes. Every property is nullable
 * with a default, so JSON that omits a key still decodes.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case property names act as the JSON keys as written; only obj is renamed, because the key
 * is "object".
 */
@Serializable
data class TapPaySavedCardResponse (
    var card: Card? = null,
    var created: Long? = 0,
    var id: String? = "",
    var live_mode: Boolean? = false,
    var type: String? = "",
    @SerialName("object")
    var obj: String? = "",
    var used: Boolean? = false
) {
    /**
     * Decoded from the nested "card" object; card stays null when that key is absent.
     */
    @Serializable
    data class Card(
        var brand: String? = "",
        var customer: String? = "",
        var exp_month: Int? = 0,
        var exp_year: Int? = 0,
        var fingerprint: String? = "",
        var first_six: String? = "",
        var funding: String? = "",
        var id: String? = "",
        var last_four: String? = "",
        var name: String? = "",
        var scheme: String? = "",
        @SerialName("object")
        var obj: String? = ""
    )
}
