/*
 * Summary holding an optional best offer, identified only by its code.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class OffersSummary(
    val bestOffer: BestOffer? = null
) {
    /**
     * Read as a nested object under the bestOffer key.
     */
    @Serializable
    data class BestOffer(
        val code: String? = null,
    )
}
