package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {

    /**
     * url has no default, so its key must appear, though null is accepted.
     */
    @Serializable
    data class ExclusiveBadge(
        val url: String?
    )

    @Serializable
    data class ExtWarrantyProduct(
        val code: String? = null,
        val warrantyPercentage: String? = null,
        val warrantyPeriod: String? = null
    )
}
