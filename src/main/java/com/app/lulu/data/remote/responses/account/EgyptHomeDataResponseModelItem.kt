package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/** One CMS page of the home-page call; the screen reads its components. */
@Serializable
data class EgyptHomeDataResponseModelItem(
    val uid: String? = null,
    val name: String? = null,
    val cmsComponents: List<CmsComponent?>? = null
)
