package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Null defaults let decoding succeed when the "en" key is absent.
     */
    @Serializable
    data class SmallBanner1Text(
        val en: String? = null
    )

    @Serializable
    data class SmallBanner2(
        val en: EnXX? = null
    )

    @Serializable
    data class SmallBanner2Text(
        val en: String? = null,
    )

}
