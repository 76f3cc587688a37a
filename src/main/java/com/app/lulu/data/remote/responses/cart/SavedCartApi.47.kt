package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {



    /**
     * Every field defaults to null, so JSON missing any key still decodes.
     */
    @Serializable
    data class OpeningTimeX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )
    @Serializable
    data class OpeningTimeXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )



}
