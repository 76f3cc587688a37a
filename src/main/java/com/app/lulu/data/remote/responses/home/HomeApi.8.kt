package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi{

    /**
     * Null defaults let responses that omit these keys still decode.
     */
    @Serializable
    data class HomeApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )

    @Serializable
    data class ExclusiveBadge(
        val url: String? = null
    )

   
}
