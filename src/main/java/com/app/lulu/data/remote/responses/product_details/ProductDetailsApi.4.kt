package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {
    /**
     * Every field defaults to null, so JSON missing any key still decodes.
     */
    @Serializable
    data class Feature(
        val code: String? = null,
        val comparable: Boolean? = null,
        val featureValues: List<FeatureValue>? = null,
        val name: String? = null,
        val range: Boolean? = null,
    )

    @Serializable
    data class FeatureValue(
        val value: String? = null,
    )
}
