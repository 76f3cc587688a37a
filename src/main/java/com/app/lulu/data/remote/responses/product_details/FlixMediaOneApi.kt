/*
 * Groups a single serializable payload pairing an event name with a product id.
 */
package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FlixMediaOneApi {
    /**
     * Missing keys decode to null, and JSON key product_id maps to productId.
     */
    @Serializable
    data class FlixMediaOneApiResponse(
        val event: String? = null,
        @SerialName("product_id") val productId: String? = null
    )
}
