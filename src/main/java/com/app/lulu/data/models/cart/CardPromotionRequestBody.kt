/*
 * Request body with an optional card BIN, which Gson writes under the key cardBin.
 */
package com.app.lulu.data.models.cart

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CardPromotionRequestBody(
    @SerializedName("cardBin" ) val cardBin : String? = null
)
